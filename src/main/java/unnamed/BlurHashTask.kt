package unnamed

import android.net.Uri
import app.salo.media.blur.BlurHash

class BlurHashTask(val type: Byte): UseCase<Any?, Any?>() {
	override suspend fun doWork(o: Any?): Any? {
		// Type 0 deletes the stored file, 1 only checks the cast; both return Unit.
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
			else -> fetchBlurHash(o as GroupMedia.Content.Image)
		}
	}
	
	suspend fun fetchBlurHash(photo: GroupMedia.Content.Image): Preview {
		// The hash is encoded from the image's URL (the image content keeps no stored hash).
		val hash = BlurHash.encodeUri(AppContextHolder.activity ?: AppContextHolder.app, Uri.parse(photo.imageUrl))
		return Preview(hash)
	}
}
