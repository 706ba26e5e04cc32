/*
 * Runs a segmentation request on an image and merges the returned region bitmaps onto one canvas
 * cropped to the union of their rectangles. segmentAndWrite turns that merge into a downscaled
 * black mask PNG and returns it with coverage and bounds as a MaskResult. composeMask later uses
 * such a result to cut the source image without calling the service again. loadOrGenerateMask
 * chooses between that path and a full segmentation, and skips both when the output file already
 * exists. Once close sets the closed flag, the check at the start of each request path throws.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.net.Uri
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.core.graphics.createBitmap
import androidx.core.net.toUri
import app.salo.YopeApplication
import java.io.Closeable
import java.io.File
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext

/**
 * close also closes segmentationClient; fullSize decides whether cut-outs are placed back at full
 * image size, and it is part of the cached cut-out file name.
 */
class ImageSegmenter(
    val context: YopeApplication,
    val segmentationClient: SegmentationService,
    val fullSize: Boolean,
) : Closeable {
    /**
     * Volatile, so a close on another thread is seen by the next check in segmentAndWrite or
     * segmentBitmap.
     */
    @Volatile
    var closed = false

    suspend fun segmentAndWrite(
        dest: File,
        source: Uri,
    ): MaskResult {
        check(!closed) { "Closed" }
        val image = ImageInput.fromUri(context, source)
        val request = segmentationClient.createRequest(image)
        val result = RequestAwaiter.await(request)
        // reduce throws NoSuchElementException when there are no regions. Otherwise it yields the
        // union, e.g. (10,20,110,220) and (50,0,150,100) give (10,0,150,220), which is 140x220.
        val bounds =
            result.regions
                .map { region ->
                    Rect(
                        Pixels.toPixel(region.left),
                        Pixels.toPixel(region.top),
                        Pixels.toPixel(region.left + region.width),
                        Pixels.toPixel(region.top + region.height),
                    )
                }.reduce { acc, rect ->
                    Rect(
                        min(acc.left, rect.left),
                        min(acc.top, rect.top),
                        max(acc.right, rect.right),
                        max(acc.bottom, rect.bottom),
                    )
                }
        val merged = createBitmap(bounds.width(), bounds.height())
        val canvas = Canvas(merged)
        for (region in result.regions) {
            // A region without a bitmap still widens bounds but adds no pixels; drawing at the
            // offset by the bounds origin puts each region at its place inside the crop.
            val bitmap = region.bitmap ?: continue
            canvas.drawBitmap(
                bitmap,
                region.left.toFloat() - bounds.left,
                region.top.toFloat() - bounds.top,
                null,
            )
        }
        // Downscale so that the shorter side of the mask is 240 px
        val scale: Float = min(bounds.width(), bounds.height()) / 240f
        // merged has the same size as bounds, e.g. 480x960 gives scale 2 and a 240x480 mask; a
        // shorter side under 240 gives scale below 1, so the mask is enlarged.
        val (floatWidth, floatHeight) = (merged.width / scale) to (merged.height / scale)
        val newWidth = Pixels.toPixel(floatWidth.toInt())
        val newHeight = Pixels.toPixel(floatHeight.toInt())
        val rect = Rect(0, 0, newWidth, newHeight)
        val paint =
            Paint().apply {
                // SRC_IN with a black colour keeps each pixel's alpha but replaces its colour, so
                // the mask carries only shape.
                colorFilter = PorterDuffColorFilter(Color.Black.toArgb(), PorterDuff.Mode.SRC_IN)
            }
        val mask = createBitmap(rect.width(), rect.height())
        val maskCanvas = Canvas(mask)
        maskCanvas.drawBitmap(merged, Rect(0, 0, bounds.width(), bounds.height()), rect, paint)
        // A coverage failure leaves coverage null instead of failing the call, and the mask is
        // still written.
        val coverage =
            runCatching {
                computeCoverage(image, bounds, mask)
            }.getOrNull()
        dest.save(BitmapEncoder.encodePng(mask))
        // Recycling waits until computeCoverage and the PNG encoding have read the mask.
        merged.recycle()
        mask.recycle()
        // bounds stays in source image pixels, which lets composeMask scale the small mask back to
        // this rectangle.
        return MaskResult(
            uri = UriUtils.toText(dest.toUri()),
            coverage = coverage,
            bounds = RegionBounds(bounds.left, bounds.top, bounds.right, bounds.bottom),
        )
    }

    override fun close() {
        closed = true
        // Errors from closing the client are swallowed; the flag is already set.
        runCatching { segmentationClient.close() }
    }

    /**
     * For a path ending in photo.jpg and fullSize true this gives segmented_photo_true.png, so
     * cropped and full-size cut-outs are cached apart; a URI with no path throws.
     */
    fun getSegmentedFile(source: String): File {
        val filename =
            UriUtils.parse(source).path?.let { File(it).nameWithoutExtension }
                ?: throw IllegalArgumentException("Required value was null.")
        return StorageDir.SEGMENTATION.fileIn(context, "segmented_${filename}_$fullSize.png")
    }

    /**
     * Failures, including a missing path or a closed segmenter, come back in the Result; the mask
     * name does not include fullSize.
     */
    suspend fun generateMask(source: String): Result<MaskResult> =
        runCatching {
            val filename =
                UriUtils.parse(source).path
                    ?.let { File(it).nameWithoutExtension } ?: throw IllegalArgumentException("Required value was null.")
            val maskPath = StorageDir.SEGMENTATION.fileIn(context, "segmented_mask_$filename.png")
            segmentAndWrite(maskPath, Uri.parse(source))
        }

    /**
     * Coverage is the opaque fraction of the mask times the share of the image taken by bounds,
     * e.g. bounds 100x200 in a 400x500 image is 0.1, and half the mask transparent gives 0.05.
     */
    suspend fun computeCoverage(
        image: ImageInput,
        bounds: Rect,
        mask: Bitmap,
    ): Float {
        val total = mask.width * mask.height
        // Four bytes per pixel; native order lets asIntBuffer read each pixel as one int whose top
        // byte the check below tests.
        val buffer = ByteBuffer.allocateDirect(total shl 2).order(ByteOrder.nativeOrder())
        mask.copyPixelsToBuffer(buffer)
        (buffer as Buffer).rewind()
        val pixels = buffer.asIntBuffer()
        val chunkSize = total / 8
        // Counts fully transparent pixels, one chunk per coroutine
        val emptyPixels: Int =
            withContext(Dispatchers.IO) {
                // max keeps the step positive for masks under 8 pixels; total 100 gives step 12
                // and 9 chunks, the last covering indices 96 to 99.
                val step = max(chunkSize, 1)
                (0 until total step step)
                    .map { start ->
                        async {
                            var count = 0
                            // min clamps the last chunk to total.
                            for (index in start until min(start + step, total)) {
                                if (pixels.get(index) ushr 24 == 0) count++
                            }
                            count
                        }
                    }.awaitAll()
                    .sum()
            }
        val maskCoverage = 1.0 - emptyPixels.toDouble() / total
        val coverage = bounds.width().toDouble() * bounds.height() / (image.width * image.height) * maskCoverage
        return coverage.toFloat()
    }

    /**
     * An existing output file is reused as is; otherwise a stored MaskResult is preferred over a
     * new segmentation.
     */
    suspend fun loadOrGenerateMask(
        source: String,
        maskResult: MaskResult?,
    ): Result<MaskPath> =
        runCatching {
            val output = this@ImageSegmenter.getSegmentedFile(source)
            if (!output.exists()) {
                if (maskResult != null) {
                    composeMask(output, Uri.parse(source), maskResult)
                } else {
                    writeSegmentedBitmap(output, Uri.parse(source))
                }
            }
            MaskPath(
                path = UriUtils.toText(output.toUri()),
            )
        }

    /**
     * Merges regions as segmentAndWrite does but keeps their colour; with fullSize the crop is
     * drawn at its bounds offset in an image-sized bitmap so it lines up with the source.
     */
    suspend fun segmentBitmap(image: ImageInput): Bitmap {
        check(!closed) { "Closed" }
        val request = segmentationClient.createRequest(image)
        val result = RequestAwaiter.await(request)
        val bounds =
            result.regions
                .map { region ->
                    Rect(
                        Pixels.toPixel(region.left),
                        Pixels.toPixel(region.top),
                        Pixels.toPixel(region.left + region.width),
                        Pixels.toPixel(region.top + region.height),
                    )
                }.reduce { acc, rect ->
                    Rect(
                        min(acc.left, rect.left),
                        min(acc.top, rect.top),
                        max(acc.right, rect.right),
                        max(acc.bottom, rect.bottom),
                    )
                }
        var combined = createBitmap(bounds.width(), bounds.height())
        val canvas = Canvas(combined)
        for (region in result.regions) {
            val bitmap = region.bitmap ?: continue
            canvas.drawBitmap(
                bitmap,
                region.left.toFloat() - bounds.left,
                region.top.toFloat() - bounds.top,
                null,
            )
        }
        if (fullSize) {
            val full = createBitmap(image.width, image.height)

            Canvas(full).drawBitmap(
                combined,
                bounds.left.toFloat(),
                bounds.top.toFloat(),
                null,
            )

            // The crop has been copied into full, so it is recycled and replaced, leaving the
            // caller one bitmap to own.
            if (fullSize) combined.recycle()

            combined = full
        }
        return combined
    }

    suspend fun writeSegmentedBitmap(
        dest: File,
        source: Uri,
    ) {
        val image = ImageInput.fromUri(context, source)
        val bitmap = segmentBitmap(image)
        val data = BitmapEncoder.encodePng(bitmap)
        dest.save(data)
        // Recycled only after the PNG data has been written.
        bitmap.recycle()
    }

    /**
     * Uses no service call: the stored mask is scaled back up to its bounds, and the source is
     * drawn over it with SRC_IN, so source colours remain only where the mask has alpha.
     */
    fun composeMask(
        dest: File,
        source: Uri,
        result: MaskResult,
    ) {
        val sourceBitmap: Bitmap = loadBitmap(source)
        val maskUri = Uri.parse(result.uri)
        val maskBitmap: Bitmap = loadBitmap(maskUri)
        val src = Rect(0, 0, maskBitmap.width, maskBitmap.height)
        val dstBounds =
            Rect(
                result.bounds.left,
                result.bounds.top,
                result.bounds.right,
                result.bounds.bottom,
            )
        val paint =
            Paint(Paint.ANTI_ALIAS_FLAG).apply {
                xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
            }
        val output =
            if (fullSize) {
                val out = createBitmap(sourceBitmap.width, sourceBitmap.height)
                val canvas = Canvas(out)
                // The mask must be drawn first; SRC_IN then keeps the source only where this
                // destination is opaque.
                canvas.drawBitmap(maskBitmap, src, dstBounds, null)
                canvas.drawBitmap(sourceBitmap, 0f, 0f, paint)
                out
            } else {
                val out = createBitmap(dstBounds.width(), dstBounds.height())
                val localBounds = Rect(0, 0, dstBounds.width(), dstBounds.height())
                val canvas = Canvas(out)
                canvas.drawBitmap(maskBitmap, src, localBounds, null)
                // Shifting by the negative bounds origin, e.g. left 10 top 0 draws at (-10,0),
                // puts the bounds area of the source at the crop's origin.
                canvas.drawBitmap(
                    sourceBitmap,
                    -dstBounds.left.toFloat(),
                    -dstBounds.top.toFloat(),
                    paint,
                )
                out
            }
        // Both inputs are no longer needed once output is drawn.
        sourceBitmap.recycle()
        maskBitmap.recycle()

        val data = BitmapEncoder.encodePng(output)
        dest.save(data)
        output.recycle()
    }

    fun loadBitmap(uri: Uri): Bitmap {
        // requireNotNull throws IllegalArgumentException when the resolver returns no stream; use
        // closes the stream after decoding.
        val stream = requireNotNull(context.contentResolver.openInputStream(uri))
        return stream.use { BitmapFactory.decodeStream(it) }
    }
}
