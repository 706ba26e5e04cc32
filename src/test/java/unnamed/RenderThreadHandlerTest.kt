package unnamed

import android.os.Looper
import kotlinx.coroutines.flow.StateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RenderThreadHandlerTest {
    /**
     * Robolectric has no EGL driver, so building the CameraRenderer fails: the factory still hands
     * back a handler on its own thread, without a renderer and with an error status.
     */
    @Test
    fun failedRendererGivesHandlerWithErrorStatus() {
        val handler = RenderHandlerFactory(Dimensions(720, 1280)).create() as RenderThreadHandler
        try {
            assertNotSame(Looper.getMainLooper(), handler.looper)
            assertNull(handler.renderer)
            val status = (handler.rendererStatus as StateFlow<*>).value
            assertTrue(status is RenderResult.Error)
            assertEquals("Renderer is null", (status as RenderResult.Error).error.message)
        } finally {
            handler.looper.quitSafely()
        }
    }
}
