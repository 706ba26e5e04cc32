/*
 * Wraps one EGL window surface that draws with the context, display and config of a shared
 * EglCore, and eglSurface is its only state, starting as EGL_NO_SURFACE. createWindowSurface
 * creates the surface once for a Surface or SurfaceTexture. makeCurrent binds it, swapBuffers2
 * presents frames and logs failures, and releaseSurface destroys it and resets the field so that a
 * later create can run again.
 */
package unnamed

import android.graphics.SurfaceTexture
import android.opengl.EGL14
import android.opengl.EGLSurface
import android.view.Surface

abstract class EglSurfaceHolder(val eglCore: EglCore) {
    var eglSurface: EGLSurface = EGL14.EGL_NO_SURFACE

    fun createWindowSurface(surface: Any) {
        // If a surface already exists this returns at once, so releaseSurface must be called
        // before attaching to a different target.
        if (eglSurface !== EGL14.EGL_NO_SURFACE) return
        if (surface !is Surface && surface !is SurfaceTexture) {
            throw RuntimeException("invalid surface: $surface")
        }

        // create a window surface, and attach it to the Surface we received.
        val surfaceAttribs = intArrayOf(EGL14.EGL_NONE)
        val newSurface: EGLSurface? = EGL14.eglCreateWindowSurface(
            eglCore.display,
            eglCore.config,
            surface,
            surfaceAttribs, 0
        )

        EglCore.checkEglError("eglCreateWindowSurface")
        if (newSurface === null) {
            throw RuntimeException("surface was null")
        }
        eglSurface = newSurface
    }

    /**
     * Makes our EGL context current.
     */
    fun makeCurrent(): Boolean {
        val fakeSurface = eglSurface
        // The missing display is only logged, and the call still goes ahead.
        if (eglCore.display === EGL14.EGL_NO_DISPLAY) {
            Logger2.warn("EGL_NO_DISPLAY")
        }
        // The same surface serves as both draw and read target, and a false result is not logged
        // here, so callers must check it.
        return EGL14.eglMakeCurrent(eglCore.display, fakeSurface, fakeSurface, eglCore.context)
    }

    fun releaseSurface() {
        EGL14.eglDestroySurface(eglCore.display, eglSurface)
        eglSurface = EGL14.EGL_NO_SURFACE
    }

    fun swapBuffers2() {
        val res = EGL14.eglSwapBuffers(eglCore.display, eglSurface)
        // Neither the error code nor a false result throws; both are only logged.
        val error = EGL14.eglGetError()
        if (error != EGL14.EGL_SUCCESS) {
            val err = RuntimeException("GLESswapBuffers: EGL error: 0x${Integer.toHexString(error)}")
            Logger2.error("EGL Error", err)
        }

        if (!res) {
            Logger2.error("GLES: swapBuffers() failed")
        }
    }
}
