package app.salo.effects.gl

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.AnimatorParams

@RunWith(RobolectricTestRunner::class)
class NativeInterpolatorTest {
    /** Soul's zoom eases from 1 to its end over 1.2 s; Cathode's flicker waits 3 s, rises in 0.1 s and starts over. */
    @Test
    fun easesOverTheAnimationsTiming() {
        val soul = AnimatorParams(1200L, 0L, false)
        assertEquals(1f, NativeInterpolator.interpolateQuadEaseInOut(soul, 0f, 5f), 1e-4f)
        assertEquals(3f, NativeInterpolator.interpolateQuadEaseInOut(soul, 0.6f, 5f), 1e-4f)
        assertEquals(5f, NativeInterpolator.interpolateQuadEaseInOut(soul, 9f, 5f), 1e-4f)

        val cathode = AnimatorParams(100, 3000, true)
        assertEquals(0f, NativeInterpolator.interpolateExpoEaseIn(cathode, 2.9f), 1e-4f)
        assertEquals(1f, NativeInterpolator.interpolateExpoEaseIn(cathode, 3.1f - 1e-5f), 1e-2f)
        assertEquals(0f, NativeInterpolator.interpolateExpoEaseIn(cathode, 3.2f), 1e-4f)
    }
}
