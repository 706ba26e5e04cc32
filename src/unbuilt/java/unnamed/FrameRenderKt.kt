/*
 * Runs a frame render job that writes to a file through a GL pipeline inside a cancellable
 * coroutine, then releases that pipeline's EGL context, surfaces, texture, program and output
 * before resuming with the captured result. The retrying wrapper turns non-cancellation failures
 * into further attempts with the profile from next(), and stops when next() hands back the same
 * instance. A separate helper reports whether a string holds a letter or any character at or above
 * U+0080.
 */
package unnamed

import android.opengl.EGL14
import android.opengl.EGLDisplay
import java.io.File
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.suspendCancellableCoroutine

@JvmField
val contextAttribs: IntArray = intArrayOf(13, 15, 14)

suspend fun renderFrames(meetingInfo: MeetingInfo, list: List<*>, file: File, dimensions: Dimensions, profile: EncoderProfile) {
    suspendCancellableCoroutine<Unit> { continuation ->
        val job = FrameRenderJob(meetingInfo, list, file, dimensions, profile)
        continuation.invokeOnCancellation(CancelAction(10, job))
        // runCatching keeps a thrown error from skipping the teardown below; the error is only
        // rethrown to the caller when resumeWith delivers the failed result.
        val result = runCatching { job.run() }
        // Tear down the GL pipeline whether rendering succeeded or not, then hand the result back
        val pipeline = job.pipeline
        val eglCore = pipeline.eglCore
        val eglDisplay = eglCore.display as EGLDisplay
        val noSurface = EGL14.EGL_NO_SURFACE
        // Unbinding the display from any surface and context first lets the surfaces and context
        // that follow be released while no longer current.
        EGL14.eglMakeCurrent(eglDisplay, noSurface, noSurface, EGL14.EGL_NO_CONTEXT)
        pipeline.surface.release()
        val texture = pipeline.texture
        GlUtil.deleteTextures(intArrayOf(texture.textureId))
        (texture.program as GlProgram).release()
        pipeline.inputSurface.release()
        eglCore.release()
        job.output.release()
        continuation.resumeWith(result)
    }
}

suspend fun renderFramesSafely(meetingInfo: MeetingInfo, list: List<*>, file: File, dimensions: Dimensions, profile: EncoderProfile) {
    val outcome: Outcome = try {
        renderFrames(meetingInfo, list, file, dimensions, profile)
        Success(Unit)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Failure(e)
    }
    if (outcome is Failure) {
        // Retry with the next profile until there is no other one to fall back to
        val fallback = profile.next()
        // The fallback chain ends by identity: once next() returns the same profile, the last
        // failure propagates unchanged.
        if (fallback === profile) {
            throw outcome.error
        }
        renderFramesSafely(meetingInfo, list, file, dimensions, fallback)
    }
}

fun hasLetterOrNonAscii(s: String): Boolean {
    var i = 0
    val length = s.length
    while (i < length) {
        val charAt = s[i]
        // For example, "12-3" gives false, while "a1" and "é" both give true.
        if (charAt >= '\u0080' || Character.isLetter(charAt)) {
            return true
        }
        i++
    }
    return false
}
