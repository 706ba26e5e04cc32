package unnamed

import app.salo.effects.visual.dither.DitherDrawable
import app.salo.effects.visual.fisheye.FisheyeDrawable
import java.lang.ref.WeakReference
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RenderThreadHandlerTest {
    /**
     * Message 8 replaces the render thread's effects with those of its list, leaving out the
     * references already cleared.
     */
    @Test
    fun anEffectListReplacesTheEffectsAndLeavesClearedOnesOut() {
        val handler = RenderHandlerFactory(Dimensions(720, 1280)).create() as RenderThreadHandler
        try {
            val fisheye = FisheyeDrawable()
            handler.sendMessage(handler.obtainMessage(8, listOf(WeakReference(DitherDrawable()))))
            handler.sendMessage(handler.obtainMessage(8, listOf(WeakReference(fisheye), WeakReference<EffectRenderer>(null))))
            val handled = CountDownLatch(1)
            handler.post { handled.countDown() }
            assertTrue(handled.await(5, TimeUnit.SECONDS))
            assertEquals(listOf(fisheye), handler.renderer!!.textureAllocator.effectStates.keys.toList())
        } finally {
            handler.looper.quitSafely()
        }
    }
}
