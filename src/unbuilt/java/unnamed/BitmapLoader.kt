/*
 * Decodes an image while holding a semaphore permit, so the semaphore caps how many loads run at
 * once. Mode 1 decodes an ImageDecoder source to a bitmap and closes the given resource
 * afterwards. Mode 0 delegates to a LoadBlock through withContext.
 */
package unnamed

import android.graphics.ImageDecoder
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.withContext
import kotlin.coroutines.EmptyCoroutineContext

class BitmapLoader private constructor(
	val mode: Byte,
	val source: Any,
	val closeable: Any,
	val options: DecodeOptions,
	val semaphore: Semaphore
) : ImageLoader {
	constructor(
		source: ImageDecoder.Source,
		closeable: AutoCloseable,
		options: DecodeOptions,
		semaphore: Semaphore
	) : this(1, source, closeable, options, semaphore)

	constructor(
		source: DecoderSource,
		options: DecodeOptions,
		semaphore: Semaphore,
		strategy: DecodeStrategy
	) : this(0, source, strategy, options, semaphore)

	override suspend fun load(): DecodeResult {
		return when (mode.toInt()) {
			0 -> {
				// The permit is released in finally, so a failed decode still frees it.
				semaphore.acquire()
				try {
					withContext(EmptyCoroutineContext, LoadBlock(ColumnSetFactory(9, this), null, 7)) as DecodeResult
				} finally {
					semaphore.release()
				}
			}

			else -> {
				semaphore.acquire()
				try {
					(closeable as AutoCloseable).use {
						// The holder is handed to the header listener, and its value after
						// decoding goes into the result.
						val holder = BoolHolder(0)
						val bitmap = ImageDecoder.decodeBitmap(
							source as ImageDecoder.Source,
							HeaderListener(this@BitmapLoader, holder, 1)
						)
						DecodeResult(BitmapWrapper(bitmap), holder.value)
					}
				} finally {
					semaphore.release()
				}
			}
		}
	}
}
