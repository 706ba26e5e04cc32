/*
 * Turns media descriptors into lists of image URIs. It downloads and caches remote images for the
 * VISION item type and passes the other listed types through as parsed URIs. resolveCachedUri is
 * the hub: both list resolvers and getCachedResult call it, and the list resolvers can then hand
 * the main URI to a segmenter whose output URI is appended. downloadTo fetches through the shared
 * image loader and writes the encoded image into the cache file. fetch picks one of two coroutine
 * tasks by mode and runs it on the default dispatcher.
 */
package unnamed

import android.content.ContextWrapper
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.core.net.toUri
import java.io.File
import kotlin.coroutines.cancellation.CancellationException

/**
 * mode selects which task fetch runs, and context supplies the image loader, the cache directory
 * and the content resolver.
 */
class ImageUriResolver(val context: ContextWrapper, val mode: Byte) : FetcherBase() {
    /**
     * Any mode other than 0 takes the second branch, and data is cast to that task's parameter
     * type, so data of another type throws ClassCastException before anything is dispatched.
     */
    override fun fetch(data: Any, callback: FetchCallback): Any? {
        return when (mode) {
            0.toByte() -> runWithContext(
                Defaults.DEFAULT_OPTIONS.dispatcher,
                SuspendTaskRunner3(data as Params2?, this, null, 6.toByte()),
                callback,
            )

            else -> runWithContext(
                Defaults.DEFAULT_OPTIONS.dispatcher,
                MultiStepCoroutine(data as SecondaryParams?, this, null, 11.toByte()),
                callback,
            )
        }
    }

    /**
     * A failed load rethrows its own error, and a result that is neither success nor failure goes
     * to throwUnsupported, so the file is written only on success.
     */
    suspend fun downloadTo(file: File, url: String) {
        val builder = ImageRequestBuilder(context)
        builder.data = url
        val request = builder.build()
        val imageLoader = ImageLoaderProvider.get(context)
        when (val imageResult = imageLoader.execute(request)) {
            is ImageFailure -> throw imageResult.error
            is ImageSuccess -> FileSaver.write(
                file,
                ImageEncoder.encode(
                    ImageConverter.convert(
                        imageResult.image
                    )
                )
            )

            else -> CodecUtilsHandler.throwUnsupported()
        }
    }

    /**
     * The list holds the main image URI, then the segmenter's output URI when one is produced, and
     * an empty main URI returns an empty list without touching the segment or the segmenter.
     */
    suspend fun resolveDownloadUris(
        headerData: GroupMedia,
        remote: PhotoSourceRemote,
        segmenter: ImageSegmenter?,
    ): List<Uri> {
        val regularUri = resolveCachedUri(
            headerData.mediaId,
            headerData.itemType,
            remote.url
        )
        if (regularUri == Uri.EMPTY) return emptyList()

        val remoteSegment = remote.segment
        // The mask is null when the remote has no segment, and the segment URL goes through the
        // same cache path as the main image, so for VISION items it may trigger a download.
        val maskResult = remoteSegment?.let {
            val region = RegionBounds(
                sourceWidthPx = it.sourceWidthPx,
                sourceHeightPx = it.sourceHeightPx,
                offsetLeftPx = it.offsetLeftPx,
                offsetTopPx = it.offsetTopPx
            )
            // Any failure other than cancellation resolving the segment collapses to a null mask,
            // so the segmenter still runs on the main image without one.
            val consanguinity: Outcome<Uri> = try {
                Success(
                    resolveCachedUri(
                        headerData.mediaId,
                        headerData.itemType,
                        it.url
                    )
                )
            } catch (e: CancellationException) {
                // Cancellation is rethrown so the calling coroutine still stops, instead of the
                // cancellation being turned into a null mask.
                throw e
            } catch (e: Throwable) {
                Failure(e)
            }
            val mapped: Outcome<MaskResult> = when (consanguinity) {
                is Success -> try {
                    Success(
                        MaskResult(
                            imageUri = UriUtils.asString(consanguinity.value),
                            score = it.score,
                            region = region
                        )
                    )
                } catch (e: Throwable) {
                    Failure(e)
                }

                is Failure -> Failure(consanguinity.error)
            }
            val match = when (mapped) {
                is Success -> mapped.value
                is Failure -> null
            }
            match
        }
        // The mask is optional input. A null segmenter, a Failure or a null value leaves filterOut
        // null, and the list then holds only the main URI.
        val filterOut = segmenter?.process(UriUtils.asString(regularUri), maskResult)
            ?.let {
                when (it) {
                    is Success -> it.value
                    is Failure -> null
                }
            }
            ?.value

        return listOfNotNull(regularUri, filterOut?.let { Uri.parse(it) })
    }

    /**
     * Without a main URL nothing is resolved. With a thumbnail, the list is the thumbnail and then
     * the main image, each dropped if it resolves to empty, and the segmenter is not used.
     */
    suspend fun resolveFallbackUris(
        headerData: GroupMedia, fallback: Video, segmenter: ImageSegmenter?,
    ): List<Uri> {
        val url1 = fallback.url
        val url2 = fallback.thumbnailUrl
        if (url1.isNullOrEmpty()) return emptyList()
        if (url2.isNullOrEmpty()) {
            // Without a thumbnail the main image is shown, together with its processed variant
            val preview = resolveCachedUri(headerData.mediaId, headerData.itemType, url1)
                .takeUnless { it == Uri.EMPTY }
                ?: return emptyList()
            val filterOut = segmenter?.process(UriUtils.asString(preview), null)
                ?.let {
                    when (it) {
                        is Success -> it.value
                        is Failure -> null
                    }
                }
                ?.value
            return listOfNotNull(preview, filterOut?.let { Uri.parse(it) })
        }
        val preview = resolveCachedUri(headerData.mediaId, headerData.itemType, url2)
            .takeUnless { it == Uri.EMPTY }
        val original = resolveCachedUri(headerData.mediaId, headerData.itemType, url1)
            .takeUnless { it == Uri.EMPTY }
        return listOfNotNull(preview, original)
    }

    suspend fun resolveCachedUri(uid: GroupMediaId, itemType: ListValue, hash: String): Uri {
        suspend fun resolveGenerationCachedUri() = run {
            // The cache file name is the media id plus the text after the last dot of hash, or the
            // whole hash if it has no dot: id 7 with hash "a/b.png" gives "7.png".
            val fileName = hash.substringAfterLast('.', hash)
            val file = CacheDirectory.GENERATION.fileFor(
                context, "${uid.id}.$fileName"
            )
            if (file.exists()) {
                // Reuse the cached file only if it still decodes as an image
                val validated = runCatching {
                    context.contentResolver.openInputStream(file.toUri()).use { stream ->
                        if (stream == null) {
                            false
                        } else {
                            // inJustDecodeBounds reads only the image header, and BitmapFactory
                            // leaves outWidth and outHeight at -1 when it cannot decode, which
                            // marks the file invalid.
                            val options =
                                BitmapFactory.Options().apply { inJustDecodeBounds = true }
                            BitmapFactory.decodeStream(stream, null, options)
                            options.outWidth != -1 && options.outHeight != -1
                        }
                    }
                }.getOrDefault(false)
                if (validated) {
                    return@run file.toUri()
                }
            }

            // This point is reached when the file is missing or fails validation, and deleting
            // first clears a corrupt file before the download writes it again.
            file.delete()
            downloadTo(file, hash)

            // If downloadTo throws, the exception propagates and this URI is not returned.
            file.toUri()
        }
        return when (itemType) {
            ListValue.VISION -> resolveGenerationCachedUri()
            ListValue.QUERY -> {
                hash.toUri()
            }

            ListValue.QUERY_PAGING -> hash.toUri()
            ListValue.LOCAL_PUBLISHING -> hash.toUri()
        }
    }

    /**
     * LOCAL_PUBLISHING only parses hash as a URI, so nothing is cached here. The result is null
     * when the URI is empty, the segmenter is absent or mask creation fails.
     */
    suspend fun getCachedResult(
        uid: GroupMediaId, hash: String, segmenter: ImageSegmenter?,
    ): MaskResult? {
        val uri = resolveCachedUri(uid, ListValue.LOCAL_PUBLISHING, hash)
        if (uri == Uri.EMPTY) return null
        return segmenter?.createMask(UriUtils.asString(uri))
            ?.let {
                when (it) {
                    is Success -> it.value
                    is Failure -> null
                }
            }
    }
}
