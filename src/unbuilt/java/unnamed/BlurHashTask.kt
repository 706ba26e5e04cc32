/*
 * Dispatches on the type byte: 0 deletes a local media file, 1 only casts its input to Group, and
 * any other value builds a blur-hash Preview.
 */
package unnamed

import android.net.Uri
import app.salo.media.blur.BlurHash

class BlurHashTask(val type: Byte): UseCase<Any?, Any?>() {
	override suspend fun doWork(o: Any?): Any? {
		return when(type.toInt()) {
			0 -> {
				val item = LocalMedia.parse((o as IdWrapper).value)
				MediaStorage.fileFor(item).delete()
				Unit
			}
			1 -> {
				o as Group
				Unit
			}
			else -> fetchBlurHash(o as PhotoSourceRemote)
		}
	}
	
	suspend fun fetchBlurHash(photo: PhotoSourceRemote): Preview {
		// A stored hash wins; otherwise the image is encoded from its URL.
		val hash = photo.blurHash ?: BlurHash.encodeUri(AppContextHolder.activity ?: AppContextHolder.app, Uri.parse(photo.url))
		return Preview(hash)
	}
}
