/*
 * Renders a layer into an MP4 video and handles the geometry of holiday trees. exportLayerVideo
 * checks the layer's packed size, derives a capped frame size divisible by 16, records into a
 * cache file through VideoRecorder, and runs the same cleanup task whether it succeeds or fails.
 * renderLayerFrames draws the layer onto a surface, paced by the coroutine's frame clock, until it
 * is told to stop. createTree builds a tree's bounds from a packed center, a scale and a rotation,
 * and the scale, width and center properties recover those values from the bounds. Packed Longs
 * hold x or width in the high 32 bits and y or height in the low 32 bits.
 */
package unnamed

import android.graphics.Color
import android.net.Uri
import android.os.SystemClock
import android.util.Size
import android.view.Surface
import java.io.File
import kotlin.coroutines.coroutineContext
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.withContext

val exifTagNames: Array<String> = arrayOf(
    "GPSLatitude",
    "GPSLatitudeRef",
    "GPSLongitude",
    "GPSLongitudeRef",
    "DateTime"
)

// Draws the layer onto the surface once per frame until it is finished, shouldStop returns true
// or durationMs has elapsed; returns the elapsed time in milliseconds.
suspend fun renderLayerFrames(
    surface: Surface,
    content: EncoderConfig,
    offset: Float,
    size: Long,
    durationMs: Long,
    shouldStop: DispatchingLambda6
): Long {
    // One DrawContext and one density are reused for every frame, so the draw parameters swapped
    // in below must be put back after each frame.
    val drawContext = DrawContext()
    val density = LayoutFactory.createScale(1.0f)
    // elapsedRealtime is monotonic, so changes to the wall clock cannot shorten or stretch the
    // duration limit.
    val startTime = SystemClock.elapsedRealtime()
    var endTime = startTime
    // This check runs before any drawing, so a stop request that is already true, or a durationMs
    // of zero or less, returns 0 without posting a frame.
    if ((shouldStop.invoke() as Boolean) || endTime - startTime >= durationMs) {
        return endTime - startTime
    }
    RecapUi.monotonicFrameClock(coroutineContext).withFrameNanos(FilterPredicate(22.toByte()))
    while (true) {
        // finished is checked before the canvas is locked, so no blank frame is posted once the
        // content ends.
        if (content.finished) break
        // The canvas is always posted in the finally block, even when drawing throws, so the
        // surface is never left locked.
        val canvas = surface.lockHardwareCanvas()
        try {
            // Every frame starts from black, so nothing from the previous frame shows through.
            canvas.drawColor(Color.BLACK)
            val ltr = LayoutDirection.Ltr
            val canvasContext = CanvasFactory.wrap(canvas)
            val params = drawContext.params
            // The current parameters are saved and then restored below, so the shared DrawContext
            // returns to its earlier state once each frame is drawn.
            val oldDensity = params.density
            val oldDirection = params.layoutDirection
            val oldCanvas = params.canvas
            val oldSize = params.size
            params.density = density
            params.layoutDirection = ltr
            params.canvas = canvasContext
            params.size = size
            canvasContext.save()
            val layer = drawContext.layer
            val layerSize = layer.getSize()
            layer.getCanvas().save()
            try {
                (layer.delegate as TaggedDelegate).applyOffset(offset, offset, 0L)
                ComposeLayoutUtils.applyInsets(drawContext, content)
            } finally {
                // The layer canvas and size are restored in a finally block, so a failing draw
                // does not leave them changed.
                layer.getCanvas().restore()
                layer.setSize(layerSize)
            }
            canvasContext.restore()
            val restored = drawContext.params
            restored.density = oldDensity
            restored.layoutDirection = oldDirection
            restored.canvas = oldCanvas
            restored.size = oldSize
        } finally {
            surface.unlockCanvasAndPost(canvas)
        }
        // endTime is only updated after a frame is posted, so the returned time ends at the last
        // posted frame.
        endTime = SystemClock.elapsedRealtime()
        if ((shouldStop.invoke() as Boolean) || endTime - startTime >= durationMs) break
        RecapUi.monotonicFrameClock(coroutineContext).withFrameNanos(FilterPredicate(22.toByte()))
    }
    return endTime - startTime
}

/**
 * A tree with no stored rotation is drawn at -6 degrees.
 */
inline val HolidayTree.rotationOrDefault: Float
    get() = this.rotation ?: -6.0f

// Center of the tree's bounds, packed as two float bit patterns (x in the high half, y in the low half).
inline val HolidayTree.center: Long
    get() {
        val topLeft = this.topLeft
        val left = topLeft.x
        val bottomRight = this.bottomRight
        // Example: topLeft (10, 20) and bottomRight (30, 60) give the center (20, 40).
        val centerX = (left + bottomRight.x) / 2.0f
        val centerY = (topLeft.y + bottomRight.y) / 2.0f
        // y is masked to its low 32 bits because a negative bit pattern would otherwise
        // sign-extend and overwrite the x half.
        return (centerX.toRawBits().toLong() shl 32) or (centerY.toRawBits().toLong() and 0xFFFFFFFFL)
    }

fun List<SelectionItem>.findFirstTree(): HolidayTree? {
    // Returns the first HolidayTree in list order, or null if there is none.
    return this.filterIsInstance<HolidayTree>().firstOrNull()
}

fun GroupMedia.findEligibleTree(): HolidayTree? {
    // Returns null when the tree is locked or the media source is not a PhotoSourceRemote.
    return items.findFirstTree()?.takeUnless { it.isLocked || source !is PhotoSourceRemote }
}

/**
 * This is the inverse of createTree: width = widthFactor * scale * 1.31 / 378, so solving for
 * scale gives this expression.
 */
inline val HolidayTree.scale: Float
    get() = width * 378.0f / (treeStyle.widthFactor * 1.31f)

inline val HolidayTree.treeStyle: TreeStyle
    get() {
        val styleId = this.styleId
        // An unknown styleId falls back to OLD_STYLE instead of failing.
        return TreeStyle.entries.firstOrNull { it.id == styleId }
            ?: TreeStyle.OLD_STYLE
    }

inline val HolidayTree.width: Float
    get() = this.bottomRight.x - this.topLeft.x

// Records the layer into an MP4 file in the cache directory. The frame size is capped at 1280 px
// and rounded down to a multiple of 16.
suspend fun exportLayerVideo(
    content: EncoderConfig,
    bitrate: Long,
    shouldStop: DispatchingLambda6
): ExportedVideo? {
    val packedSize = content.packedSize
    val layerWidth = (packedSize shr 32).toInt()
    val layerHeight = (packedSize and 0xFFFFFFFFL).toInt()
    // A layer that has not been laid out returns null after a warning, and no file is created.
    if (layerWidth <= 0 || layerHeight <= 0) {
        CoroutineErrors.warn("Layer is not laid out")
        return null
    }
    // Example: 1920x1080 gives scale 0.667 and a frame of 1280x720; 1000x333 keeps scale 1, and
    // the values are rounded down to 992x320.
    val scale = min(1.0f, 1280.0f / max(layerWidth, layerHeight))
    // Dividing by 16 and shifting left by 4 rounds down to a multiple of 16, and max keeps each
    // side at least 16.
    val width = (max(16, (layerWidth * scale).toInt()) / 16) shl 4
    val height = (max(16, (layerHeight * scale).toInt()) / 16) shl 4
    val context = AppContextHolder.currentContext ?: AppContextHolder.app
    val cacheDir = context.cacheDir
    // A random UUID in the name keeps separate exports from writing to the same file.
    val fileName = "layer_video_" + UuidFactory.randomUuid() + ".mp4"
    val file = File(cacheDir, fileName)
    val recorder = VideoRecorder(file)
    // flag is true only once recording and the dispatcher step have both finished, and the cleanup
    // task receives it on both paths.
    val flag = BoolHolder(0)
    var result: ExportedVideo?
    try {
        val surface = recorder.createSurface(Size(width, height))
        val recording = SurfaceRecordingLambda(surface, content, scale, width, height, bitrate, shouldStop, null)
        val recordedDuration = recorder.runWithEncoder(recording)
        val dispatcher = Defaults3.DEFAULT_OPTIONS.dispatcher as CoroutineContextHolder
        withContext(dispatcher, SuspendTaskLambda2(recorder, null, 11.toByte()))
        flag.value = true
        val uri = Uri.fromFile(file)
        result = ExportedVideo(recordedDuration, FileUris.pathOf(uri))
    } catch (e: Throwable) {
        // Cleanup runs in a non-cancellable context, so it still completes when the coroutine is
        // cancelled; the error, including a cancellation, is then rethrown.
        withContext(NonCancellableJob.instance, SuspendTask3(recorder, flag, file, null, 19.toByte()))
        throw e
    }
    withContext(NonCancellableJob.instance, SuspendTask3(recorder, flag, file, null, 19.toByte()))
    return result
}

fun createTree(
    media: MediaTrack,
    style: TreeStyle,
    isLocked: Boolean,
    center: Long,
    scale: Float,
    rotation: Float
): HolidayTree {
    val unit = scale * 1.31f / 378.0f
    val halfWidth = style.widthFactor * unit / 2.0f
    // The height takes an extra factor of 0.75 that the width does not.
    val halfHeight = style.heightFactor * unit * 0.75f / 2.0f
    // The center is unpacked as x from the high half and y from the low half, matching
    // HolidayTree.center.
    val xBits = (center shr 32).toInt()
    val yBits = (center and 0xFFFFFFFFL).toInt()
    return HolidayTree(
        media = media,
        isLocked = isLocked,
        styleId = style.id,
        topLeft = Point3(Float.fromBits(xBits) - halfWidth, Float.fromBits(yBits) - halfHeight),
        bottomRight = Point3(Float.fromBits(xBits) + halfWidth, Float.fromBits(yBits) + halfHeight),
        // Normalised into [-180, 180)
        rotation = (((rotation + 180.0f) % 360.0f) + 360.0f) % 360.0f - 180.0f
    )
}
