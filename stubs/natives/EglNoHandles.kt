// Stands in for the device's EGL driver where the camera's render thread (CameraRenderer) starts:
// a Robolectric shadow of EGL14, put in place by src/test/resources/robolectric.properties. It
// keeps Robolectric's own EGL14 shadow (a display, config, context and surfaces that draw
// nothing) and adds what that shadow leaves unset: the class's EGL_NO_DISPLAY, EGL_NO_CONTEXT and
// EGL_NO_SURFACE, which the native class init sets on a device, as handles of 0.
package natives

import android.opengl.EGL14
import android.opengl.EGLContext
import android.opengl.EGLDisplay
import android.opengl.EGLSurface
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowEGL14

@Implements(value = EGL14::class)
class EglNoHandles : ShadowEGL14() {
    companion object {
        @JvmStatic
        @Implementation
        fun _nativeClassInit() {
            EGL14.EGL_NO_DISPLAY = noHandle(EGLDisplay::class.java)
            EGL14.EGL_NO_CONTEXT = noHandle(EGLContext::class.java)
            EGL14.EGL_NO_SURFACE = noHandle(EGLSurface::class.java)
        }

        private fun <T> noHandle(type: Class<T>): T =
            type.getDeclaredConstructor(Long::class.javaPrimitiveType).apply { isAccessible = true }.newInstance(0L)
    }
}
