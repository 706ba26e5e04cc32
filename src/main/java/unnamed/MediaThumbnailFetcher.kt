/*
 * Produces preview data for videos in one of two modes, chosen by the kind byte. doWork sends kind
 * 0 to loadThumbnailData, which assembles a preview URL, a segmented preview URL and a blur hash,
 * and sends any other kind to createVideoThumbnail, which exports a video range as an mp4 clip.
 * loadThumbnailData reuses URLs already on the Video and calls generateImageFiles only to render
 * the missing WebP images locally. Both paths read the video dimensions through the fetcher task
 * and limit the shorter side before handing the work to MediaExportHelper.
 */
package unnamed

import android.net.Uri
import android.util.Size
import android.content.Context
import app.salo.YopeApplication
import app.salo.media.blur.BlurHash
import java.io.File

class MediaThumbnailFetcher(
    private val application: Context,
    private val fetcher: AppBackgroundTask,
    private val kind: Byte
) : FetcherBase() {
    /**
     * Returns the Video's own URLs when both are present; otherwise it fills each gap from a
     * generated local file, or leaves it null.
     */
    suspend fun loadThumbnailData(video: Video): Preview3 {
        val url: String? = video.previewUrl
        val segmentedUrl: String? = video.segmentedUrl
        if (!url.isNullOrEmpty() && !segmentedUrl.isNullOrEmpty()) {
            return Preview3(
                previewUrl = UriStrings.toStringValue(Uri.parse(url)),
                segmentedPreviewUrl = UriStrings.toStringValue(Uri.parse(segmentedUrl)),
                blurHash = video.previewHash
                    ?: BlurHash.encodeUri(
                        AppContextHolder.overrideContext ?: AppContextHolder.app,
                        Uri.parse(url)
                    )
            )
        }
        val uri: Uri = Uri.parse(video.videoUrl)
        // Each flag is true only for a missing URL, so only the absent images are rendered.
        val result: Any = generateImageFiles(uri, url.isNullOrEmpty(), segmentedUrl.isNullOrEmpty())
        // A Failure becomes null, which makes both file fallbacks below null instead of throwing.
        val value: Any? = when (result) {
            is Success -> result.value
            is Failure -> null
            else -> throw NoWhenBranchMatchedException()
        }
        @Suppress("UNCHECKED_CAST")
        val files: Pair<File?, File?>? = value as Pair<File?, File?>?
        val previewUri: Uri? =
            if (!url.isNullOrEmpty()) Uri.parse(url) else if (files != null) {
                files.first?.let { Uri.fromFile(it) }
            } else {
                null
            }
        val previewValue: String? = if (previewUri != null) UriStrings.toStringValue(previewUri) else null
        val segmentedUri: Uri? = if (!segmentedUrl.isNullOrEmpty()) {
            Uri.parse(segmentedUrl)
        } else if (files != null) {
            files.second?.let { Uri.fromFile(it) }
        } else {
            null
        }
        val segmentedValue: String? = if (segmentedUri != null) UriStrings.toStringValue(segmentedUri) else null
        var blurHash: String? = video.previewHash
        // An existing previewHash is kept; otherwise the hash is computed from previewUri, which
        // may be a local file, and it stays null when there is no preview.
        if (blurHash == null) {
            blurHash = if (previewUri != null) {
                BlurHash.encodeUri(AppContextHolder.overrideContext ?: AppContextHolder.app, previewUri)
            } else {
                null
            }
        }
        return Preview3(previewValue, segmentedValue, blurHash)
    }

    /**
     * Unlike generateImageFiles, a metadata Failure here is rethrown to the caller.
     */
    suspend fun createVideoThumbnail(videoRangeParams: VideoRangeParams): VideoThumbnail {
        val outputFile: File = TempFiles.create(application, ".mp4")
        val extractVideoMetadata: Any = fetcher.execute(videoRangeParams.video)
        if (extractVideoMetadata is Failure) {
            throw extractVideoMetadata.error
        }
        if (extractVideoMetadata !is Success) {
            throw NoWhenBranchMatchedException()
        }
        val metadata: VideoMetadata = extractVideoMetadata.value as VideoMetadata
        val width: Int = metadata.width
        val height: Int = metadata.height
        val shortSide: Int = Math.min(width, height)
        val aspectRatio: Float = width.toFloat() / height.toFloat()
        // Scale down so that the shorter side is at most 1080 px, keeping the aspect ratio.
        val size: Size
        // Worked example: 1440x2560 gives a short side of 1440 and an aspect of 0.5625, so the
        // size is 1080 by ceil(1080/0.5625)=1920. A 1920x1080 video keeps its size because its
        // short side is exactly 1080.
        if (shortSide <= 1080) {
            size = Size(width, height)
        } else if (aspectRatio < 1.0f) {
            size = Size(
                1080,
                kotlin.math.ceil(1080.0f / aspectRatio).toInt()
            )
        } else {
            size = Size(kotlin.math.ceil(1080.0f * aspectRatio).toInt(), 1080)
        }
        MediaExportHelper.exportVideoWithRetry(
            application as YopeApplication,
            UriStrings.toUri(videoRangeParams.video.uri),
            videoRangeParams.rangeMs,
            outputFile,
            size
        )
        val stringValue: String = UriStrings.toStringValue(Uri.fromFile(outputFile))
        // The duration is measured on the exported file rather than taken from rangeMs.
        val durationFromPath: Long = TrackDurationReader(true).durationFromPath(outputFile.absolutePath)
        return VideoThumbnail(
            durationMs = durationFromPath,
            thumbnailSize = Dimensions(size.width, size.height),
            fileUri = stringValue
        )
    }

    /**
     * Never throws: every error, including metadata failure, is returned as a Failure.
     */
    suspend fun generateImageFiles(
        uri: Uri,
        createCoverThumbnail: Boolean,
        createSegmentedBackground: Boolean
    ): Any {
        try {
            // Timestamp and duration are zero because this Video3 serves only the metadata
            // request.
            val video: Video3 = Video3(
                uri = UriStrings.toStringValue(uri),
                creationTimestampMs = 0L,
                durationMs = 0L
            )
            val extractVideoMetadata: Any = fetcher.execute(video)
            if (extractVideoMetadata is Failure) {
                throw extractVideoMetadata.error
            }
            if (extractVideoMetadata !is Success) {
                // Thrown inside the try, so the catch below returns it as a Failure like every
                // other error.
                throw MediaException(0)
            }
            val metadata: VideoMetadata = extractVideoMetadata.value as VideoMetadata
            val coverThumbnailFile: File? =
                if (createCoverThumbnail) TempFiles.create(application, ".webp") else null
            val segmentedBackgroundFile: File? =
                if (createSegmentedBackground) TempFiles.create(application, ".webp") else null
            val size: Size = Size(metadata.width, metadata.height)
            val shortSide: Int = Math.min(size.width, size.height)
            val aspectRatio: Float = size.width.toFloat() / size.height.toFloat()
            // Scale down so that the shorter side is at most 480 px, keeping the aspect ratio.
            val scaledSize: Size
            // Worked example: 1280x720 has a short side of 720, above 480, and an aspect of about
            // 1.7778, so the size becomes ceil(853.33)=854 by 480.
            if (shortSide > 480) {
                if (aspectRatio < 1.0f) {
                    scaledSize = Size(480, kotlin.math.ceil(480.0f / aspectRatio).toInt())
                } else {
                    scaledSize = Size(kotlin.math.ceil(480.0f * aspectRatio).toInt(), 480)
                }
            } else {
                scaledSize = size
            }
            val files: Any =
                MediaExportHelper.generateFiles(
                    application,
                    uri,
                    coverFile = coverThumbnailFile,
                    segmentedBackgroundFile = segmentedBackgroundFile,
                    size = scaledSize
                )
            // loadThumbnailData casts this value to Pair<File?, File?>, with first taken as the
            // cover and second as the segmented background.
            return Success(files)
        } catch (e: Throwable) {
            return Failure(e)
        }
    }

    /**
     * The input type must match kind: 0 expects a Video, and every other value expects
     * VideoRangeParams, so a mismatch fails the cast.
     */
    override suspend fun doWork(input: Any?): Any? = when (this.kind.toInt()) {
        0 -> this.loadThumbnailData(input as Video)
        else -> createVideoThumbnail(input as VideoRangeParams)

    }
}
