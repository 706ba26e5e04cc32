package unnamed

import android.graphics.SurfaceTexture
import android.view.Surface

class WindowSurface : EglSurfaceHolder {
    var surface: Surface? = null

    var releaseOnClose: Boolean = false


    constructor(eglCore: EglCore, surface: Surface, releaseSurface: Boolean) : super(eglCore) {
        Logger2.log("createWindowSurfaceBase, constructor surface = $surface")
        createWindowSurface(surface)
        this.surface = surface
        releaseOnClose = releaseSurface
    }

    /**
     * surface stays null here, so release frees only the EGL surface.
     */
    constructor(eglCore: EglCore, surfaceTexture: SurfaceTexture) : super(eglCore) {
        createWindowSurface(surfaceTexture)
    }

    /**
     * Releases any resources associated with the EGL surface (and, if configured to do so,
     * with the Surface as well).
     */
    fun release() {
        releaseSurface()
        // The Surface is released only when the owning constructor asked for it.
        if (releaseOnClose && surface != null) {
            surface!!.release()
        }
        // Cleared so a second release does not release the Surface again.
        surface = null
    }

}
