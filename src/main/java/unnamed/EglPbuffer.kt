package unnamed

import android.opengl.EGL14

/**
 * An offscreen EGL pbuffer surface of width x height on [eglCore]'s display, for making the
 * context current when no window surface is at hand.
 */
class EglPbuffer(eglCore: EglCore, width: Int, height: Int) : EglSurfaceHolder(eglCore) {
    init {
        val surfaceAttribs = intArrayOf(EGL14.EGL_WIDTH, width, EGL14.EGL_HEIGHT, height, EGL14.EGL_NONE)
        val surface = EGL14.eglCreatePbufferSurface(eglCore.display, eglCore.config, surfaceAttribs, 0)
        EglCore.checkEglError("eglCreatePbufferSurface")
        if (surface == null) {
            throw RuntimeException("surface was null")
        }
        eglSurface = surface
    }

    fun destroySurface() = releaseSurface()
}
