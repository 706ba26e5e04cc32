/*
 * Prepares the local image URIs for a group media item, running calls whose media ids map to the
 * same lock slot one at a time, which covers every call for the same id. doWork finds or installs
 * a Mutex in the shared groupMediaLocks table and then, holding it on the IO dispatcher, passes
 * image content to resolveMediaUris; every other content kind gives an empty list. resolveLocalUri
 * downloads remote images into the cache directory, while local statuses parse the stored URL
 * directly. The result holds the image URI plus, when segmentation succeeds, the segmented image's
 * URI.
 */
package unnamed

import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri
import java.io.File
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class GroupMediaPreparer(
    val context: Context,
) : UseCase<GroupMediaPreparer.Params, List<Uri>>() {

    data class Params(
        val media: GroupMedia,
        val segmenter: ImageSegmenter?,
    )

    override suspend fun doWork(params: Params): List<Uri> {
        // One lock per media id, kept in a weakly referenced cache and created on a miss.
        val cache = groupMediaLocks
        val key = params.media.id
        val hashCode = key.hashCode()
        /**
         * The shifts fold high hash bits into the low ones, so the masked index depends on the
         * whole hash; ids landing on the same index share one lock.
         */
        val spread = hashCode xor (hashCode ushr 20 xor (hashCode ushr 12))
        val index = (spread ushr 4 xor (spread ushr 7 xor spread)) and cache.mask
        val slots = cache.slots
        var reference = slots.get(index)
        var lock = reference?.get()
        if (lock == null) {
            lock = cache.factory.get()
            val queue = cache.queue
            val entry = WeakCache.Entry(lock, index, queue)
            while (true) {
                // The new entry is installed only if the slot still holds the reference read
                // earlier.
                if (slots.compareAndSet(index, reference, entry)) {
                    // Clears the slots of entries whose values have been collected.
                    while (true) {
                        val collected = queue.poll() as WeakCache.Entry<Mutex>? ?: break
                        var slot: Int
                        do {
                            slot = collected.index
                        } while (!slots.compareAndSet(slot, collected, null) && slots.get(slot) === collected)
                    }
                    break
                }
                // If another caller filled the slot with a live lock, that lock is adopted so both
                // calls share it; otherwise the CAS is retried against the new reference.
                if (slots.get(index) !== reference) {
                    reference = slots.get(index)
                    val current = reference?.get()
                    if (current != null) {
                        lock = current
                        break
                    }
                }
            }
        }
        val mutex = lock as Mutex

        /**
         * The lock stays held through the download and segmentation.
         */
        return mutex.withLock {
            withContext(Dispatchers.IO) {
                when (val content = params.media.content) {
                    is GroupMedia.Content.Image -> {
                        resolveMediaUris(params.media, content, params.segmenter)
                    }
                    is Video, is GroupMedia.Content.MultipleImages,
                    GroupMedia.Content.Unsupported,
                    -> emptyList()
                }
            }
        }
    }

    private suspend fun resolveMediaUris(
        media: GroupMedia,
        content: GroupMedia.Content.Image,
        segmenter: ImageSegmenter?,
    ): List<Uri> {
        val uri = resolveLocalUri(media, content)
        if (uri == Uri.EMPTY) return emptyList()

        // A null segmenter or a failed segmentation leaves this null, and listOfNotNull drops it,
        // giving a one-item list.
        val segmented = segmenter?.segmentImage(uri.toUriString())?.getOrNull()?.path?.toUri()

        return listOfNotNull(uri, segmented)
    }

    fun resolveLocalUri(
        media: GroupMedia,
        content: GroupMedia.Content.Image,
    ): Uri {
        return when (media.status) {
            MediaStatus.REMOTE -> {
                val extension = content.imageUrl
                    .substringAfterLast('.', content.imageUrl)
                    .substringAfterLast('/')
                    .substringAfterLast(File.separatorChar)
                val fileName = "${media.id.mediaId}.$extension"

                val directory = File(context.cacheDir, "gen_images").apply { mkdirs() }
                val file = File(directory, fileName)

                // A cached file is reused only if its image bounds can be decoded.
                val isValid = file.exists() && runCatching {
                    context.contentResolver.openInputStream(Uri.fromFile(file))?.use {
                        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
                        BitmapFactory.decodeStream(it, null, options)
                        // With inJustDecodeBounds, an undecodable stream leaves the bounds at -1;
                        // a null stream or an exception also counts as invalid.
                        options.outWidth != -1 && options.outHeight != -1
                    } ?: false
                }.getOrDefault(false)

                if (!isValid) {
                    file.delete()

                    try {
                        URL(content.imageUrl).openStream().use { input ->
                            file.outputStream().use { output ->
                                input.copyTo(output)
                            }
                        }
                    } catch (e: Throwable) {
                        // The partial file is removed before the error is rethrown to the caller.
                        file.delete()
                        throw e
                    }
                }

                Uri.fromFile(file)
            }
            // Local statuses use the stored URL as is, with no check that it exists.
            MediaStatus.LOCAL,
            MediaStatus.LOCAL_PUBLISHING,
            MediaStatus.LOCAL_ERROR,
            -> Uri.parse(content.imageUrl)
        }
    }
}
