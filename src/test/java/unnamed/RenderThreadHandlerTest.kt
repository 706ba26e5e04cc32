package unnamed

import android.os.Looper
import kotlinx.coroutines.flow.StateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RenderThreadHandlerTest {
    @Test
    fun withoutRendererTheStatusHoldsAnErrorAndMessagesAreIgnored() {
        val handler = RenderThreadHandler(null, Looper.getMainLooper())

        val status = (handler.rendererStatus as StateFlow<*>).value
        assertTrue(status is RenderResult.Error)
        assertEquals("Renderer is null", (status as RenderResult.Error).error.message)

        // Message 5 would read the framebuffer back; with no renderer nothing runs.
        handler.sendEmptyMessage(5)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(status, (handler.rendererStatus as StateFlow<*>).value)
    }
}
