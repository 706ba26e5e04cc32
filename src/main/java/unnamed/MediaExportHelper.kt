/*
 * Runs video exports and first-frame capture, and provides a coroutine continuation helper and
 * lenient string formatting. exportVideoWithRetry drives exportVideo, which suspends while a
 * VideoProcessor runs. exportVideo then releases the processor's extractor, GL resources and
 * encoder before resuming with the processor's outcome. On failure the retry path moves to the
 * codec returned by switchToFallback until that stops changing. generateFiles writes one scaled
 * first frame to up to two files. formatWithArgs fills %s placeholders through safeToString, so an
 * exception thrown by an argument's toString becomes text.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.media.MediaExtractor
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.opengl.EGL14
import android.opengl.EGLDisplay
import android.util.Size
import app.salo.YopeApplication
import java.io.File
import java.util.logging.Level
import java.util.logging.Logger
import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.Active
import kotlinx.coroutines.CancellableContinuationImpl
import kotlinx.coroutines.CompletedContinuation
import kotlinx.coroutines.internal.DispatchedContinuation
import kotlinx.coroutines.internal.REUSABLE_CLAIMED
import kotlinx.coroutines.suspendCancellableCoroutine

object MediaExportHelper {

    /**
     * Reuses the continuation cached in a [DispatchedContinuation] when it can be reset,
     * otherwise creates a new one.
     */
    @Suppress("UNCHECKED_CAST")
    internal fun <T> reuseOrCreateCancellableContinuation(delegate: Continuation<T>): CancellableContinuationImpl<T> {
        // A delegate that is not a DispatchedContinuation has no cache slot, so a fresh
        // continuation with mode 1 is returned at once.
        if (delegate !is DispatchedContinuation<T>) {
            return CancellableContinuationImpl(delegate, 1)
        }
        val unsafe = UnsafeAccess.unsafe
        // Field offsets are looked up by declared name on every call, and getDeclaredField throws
        // NoSuchFieldException if no field of that name exists.
        val slotOffset = unsafe.objectFieldOffset(DispatchedContinuation::class.java.getDeclaredField("_reusableCancellableContinuation\$volatile"))
        var claimed: CancellableContinuationImpl<T>? = null
        // Claim the cached continuation by marking its slot as claimed
        while (true) {
            val state = unsafe.getObjectVolatile(delegate, slotOffset)
            // An empty slot means nothing is cached. It is marked claimed so this caller owns it,
            // and the code falls through to build a new continuation with mode 2.
            if (state == null) {
                unsafe.putObjectVolatile(delegate, slotOffset, REUSABLE_CLAIMED)
                break
            }
            if (state is CancellableContinuationImpl<*>) {
                // Compare-and-swap lets only one caller take the cached instance. If another
                // thread changed the slot first, the loop reads it again.
                if (unsafe.compareAndSwapObject(delegate, slotOffset, state, REUSABLE_CLAIMED)) {
                    claimed = state as CancellableContinuationImpl<T>
                    break
                }
                continue
            }
            // While the slot holds REUSABLE_CLAIMED or a Throwable, the loop keeps rereading until
            // another thread changes it. Any other value throws IllegalStateException.
            if (state !== REUSABLE_CLAIMED && state !is Throwable) {
                error("Inconsistent state $state")
            }
        }
        if (claimed != null) {
            val stateOffset = unsafe.objectFieldOffset(CancellableContinuationImpl::class.java.getDeclaredField("_state\$volatile"))
            val state = unsafe.getObjectVolatile(claimed, stateOffset)
            // A claimed continuation whose state is a CompletedContinuation with an
            // idempotentResume is not reused: it is detached from its parent job, and a new one is
            // created below.
            if (state is CompletedContinuation<*> && state.idempotentResume != null) {
                claimed.detachChild()
            } else {
                // Undecided, with no index
                unsafe.putIntVolatile(claimed, unsafe.objectFieldOffset(CancellableContinuationImpl::class.java.getDeclaredField("_decisionAndIndex\$volatile")), 536870911)
                // With the decision word and state reset, the cached instance is returned for
                // another suspension instead of a new allocation.
                unsafe.putObjectVolatile(claimed, stateOffset, Active)
                return claimed
            }
        }
        return CancellableContinuationImpl(delegate, 2)
    }

    suspend fun exportVideo(
        application: YopeApplication,
        videoUri: Uri,
        timeRange: TimeRange,
        outputFile: File,
        size: Size,
        codec: CodecFamily,
        onProgress: (Float, Float) -> Unit,
    ) {
        // process is called directly inside the block, so the calling thread stays busy until it
        // returns. Cancellation acts only by calling processor.cancel() from the cancellation
        // handler.
        suspendCancellableCoroutine<Unit> { continuation ->
            val processor = VideoProcessor(
                context = application,
                videoUri = videoUri,
                timeRangeMs = timeRange,
                outputFile = outputFile,
                size = size,
                onProgress = onProgress,
                codec = codec,
            )
            continuation.invokeOnCancellation { processor.cancel() }
            // runCatching holds any exception from process so the cleanup below still runs. The
            // captured success or failure reaches the continuation only after all resources are
            // released.
            val result = runCatching { processor.process() }

            // Release the extractor and all GL resources
            ((processor.source as TrackSource).extractor as MediaExtractor).release()
            val pipeline = processor.pipeline as RenderPipeline
            val egl = pipeline.egl
            val noSurface = EGL14.EGL_NO_SURFACE
            // The EGL display is detached from any surface and context before the GL objects and
            // the EGL state are released.
            EGL14.eglMakeCurrent(egl.display as EGLDisplay, noSurface, noSurface, EGL14.EGL_NO_CONTEXT)
            pipeline.frameTexture.delete()
            pipeline.program.shader.destroy()
            pipeline.overlay?.dispose()
            pipeline.vertexBuffer.free()
            pipeline.framebuffer.close()
            egl.release()
            (processor.encoder as FrameEncoder).stop()

            // resumeWith rethrows a captured exception at the suspension point, which is how
            // exportVideoWithRetry sees the failure.
            continuation.resumeWith(result)
        }
    }

    /**
     * The defaults cover the whole clip (0 to Long.MAX_VALUE), start with HEVC and ignore
     * progress. Each retry writes to the same outputFile and reports to the same onProgress.
     */
    suspend fun exportVideoWithRetry(
        application: YopeApplication,
        videoUri: Uri,
        timeRange: TimeRange = TimeRange(0L, Long.MAX_VALUE),
        outputFile: File,
        size: Size,
        codec: CodecFamily = CodecFamily.HEVC,
        onProgress: (Float, Float) -> Unit = { _, _ -> },
    ) {
        // On any failure other than cancellation the export is repeated with codec.fallback(). The
        // recursion stops when the fallback returns the same codec, and then the last error is rethrown.
        runCatching { exportVideo(application, videoUri, timeRange, outputFile, size, codec, onProgress) }
            .onFailure { throwable ->
                if (throwable is CancellationException) throw throwable
                // The retry runs inside onFailure, so a failure of the retried export propagates
                // out of this call, possibly after further fallbacks.
                val retryCodec = codec.switchToFallback()
                if (retryCodec != codec) {
                    exportVideoWithRetry(
                        application = application,
                        videoUri = videoUri,
                        timeRange = timeRange,
                        outputFile = outputFile,
                        size = size,
                        codec = retryCodec,
                        onProgress = onProgress,
                    )
                } else {
                    throw throwable
                }
            }
    }

    /**
     * Writes the video's first frame at [size] as WebP to each requested file (the cover and the
     * segmented background's base image) and returns the two files, null where not requested.
     */
    fun generateFiles(
        context: Context,
        videoUri: Uri,
        coverFile: File?,
        segmentedBackgroundFile: File?,
        size: Size,
    ): Pair<File?, File?> {
        val retriever = MediaMetadataRetriever()
        try {
            retriever.setDataSource(context, videoUri)
            // OPTION_CLOSEST_SYNC takes the sync frame nearest time 0, scaled to fit within size
            // with its aspect ratio kept. A null frame fails requireNotNull with
            // IllegalArgumentException.
            val frame = requireNotNull(
                retriever.getScaledFrameAtTime(0L, MediaMetadataRetriever.OPTION_CLOSEST_SYNC, size.width, size.height),
            )
            // The same bitmap is compressed once per non-null file at WebP quality 90. With both
            // files null, the frame is still decoded and nothing is written.
            for (file in listOfNotNull(coverFile, segmentedBackgroundFile)) {
                file.outputStream().use { frame.compress(Bitmap.CompressFormat.WEBP, 90, it) }
            }
            return Pair(coverFile, segmentedBackgroundFile)
        } finally {
            // Released in finally, so the retriever is freed even when setting the data source or
            // extracting the frame throws.
            retriever.release()
        }
    }

    /**
     * Replaces each "%s" in [template] with the next argument; leftover arguments are
     * appended in square brackets.
     */
    fun formatWithArgs(template: String, vararg args: Any?): String {
        // Capacity adds 16 characters per argument (args.size shl 4), so two arguments add 32.
        val builder = StringBuilder(template.length + (args.size shl 4))
        var argIndex = 0
        var start = 0
        // The loop stops when the arguments run out or no further %s remains, and extra
        // placeholders stay literal: formatWithArgs("a %s b %s", 1) gives "a 1 b %s".
        while (argIndex < args.size) {
            val placeholder = template.indexOf("%s", start)
            if (placeholder == -1) {
                break
            }
            builder.append(template, start, placeholder)
            builder.append(safeToString(args[argIndex]))
            // Skips the two characters of "%s" so the next search starts after this placeholder.
            start = placeholder + 2
            argIndex++
        }
        builder.append(template, start, template.length)
        // Unused arguments are listed after the text, so formatWithArgs("x=%s", 1, 2, 3) gives
        // "x=1 [2, 3]".
        if (argIndex < args.size) {
            var separator = " ["
            while (argIndex < args.size) {
                builder.append(separator)
                builder.append(safeToString(args[argIndex]))
                argIndex++
                separator = ", "
            }
            builder.append(']')
        }
        return builder.toString()
    }

    /**
     * Returns "null" for null and toString() otherwise. An Exception from toString is logged as a
     * warning and replaced by the class name and identity hash, for example "<Foo@1a2b threw
     * java.lang.IllegalStateException>". Errors are not caught.
     */
    fun safeToString(o: Any?): String {
        if (o == null) {
            return "null"
        }
        return try {
            o.toString()
        } catch (e: Exception) {
            val identity = o.javaClass.name + "@" + Integer.toHexString(System.identityHashCode(o))
            Logger.getLogger("com.google.common.base.Strings")
                .logp(
                    Level.WARNING,
                    "com.google.common.base.Strings",
                    "lenientToString",
                    "Exception during lenientFormat for ".plus(identity),
                    e,
                )
            "<" + identity + " threw " + e.javaClass.name + ">"
        }
    }
}
