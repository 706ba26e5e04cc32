// Stands in for the native library "native-effects" (not in the tree): a Robolectric shadow of
// NativeInterpolator's native methods, put in place by src/test/resources/robolectric.properties.
// Each eases from start to finish over the animation that AnimatorParams' buffer describes
// (durationMs and delayMs as longs, then repeat as an int, in native order): the value holds at
// start through the delay, eases over the duration, then holds at finish, or, when it repeats,
// starts over after each delay and duration.
package natives

import app.salo.effects.gl.NativeInterpolator
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.nio.ByteBuffer
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin

@Implements(value = NativeInterpolator::class, isInAndroidSdk = false)
class NativeEffectsInterpolator {
    @Implementation
    fun animatedFloatSineEaseIn(params: ByteBuffer, time: Float, start: Float, finish: Float): Float =
        ease(params, time, start, finish) { 1 - cos(it * PI / 2) }

    @Implementation
    fun animatedFloatSineEaseOut(params: ByteBuffer, time: Float, start: Float, finish: Float): Float =
        ease(params, time, start, finish) { sin(it * PI / 2) }

    @Implementation
    fun animatedFloatLinearEaseInOut(params: ByteBuffer, time: Float, start: Float, finish: Float): Float =
        ease(params, time, start, finish) { it }

    @Implementation
    fun animatedFloatExpoEaseInOut(params: ByteBuffer, time: Float, start: Float, finish: Float): Float =
        ease(params, time, start, finish) {
            when {
                it <= 0.0 || it >= 1.0 -> it
                it < 0.5 -> 2.0.pow(20 * it - 10) / 2
                else -> (2 - 2.0.pow(-20 * it + 10)) / 2
            }
        }

    @Implementation
    fun animatedFloatExpoEaseIn(params: ByteBuffer, time: Float, start: Float, finish: Float): Float =
        ease(params, time, start, finish) { if (it <= 0.0) 0.0 else 2.0.pow(10 * it - 10) }

    @Implementation
    fun animatedFloatQuadEaseInOut(params: ByteBuffer, time: Float, start: Float, finish: Float): Float =
        ease(params, time, start, finish) { if (it < 0.5) 2 * it * it else 1 - (-2 * it + 2).pow(2) / 2 }

    /** [time] is in seconds; [curve] maps the progress (0 to 1) to the eased fraction. */
    private fun ease(params: ByteBuffer, time: Float, start: Float, finish: Float, curve: (Double) -> Double): Float {
        val durationMs = params.getLong(0).toDouble()
        val delayMs = params.getLong(8).toDouble()
        val repeat = params.getInt(16) != 0
        var elapsedMs = time * 1000.0
        if (repeat && durationMs + delayMs > 0) elapsedMs %= durationMs + delayMs
        val progress = if (durationMs <= 0) (if (elapsedMs >= delayMs) 1.0 else 0.0)
        else ((elapsedMs - delayMs) / durationMs).coerceIn(0.0, 1.0)
        return (start + (finish - start) * curve(progress)).toFloat()
    }
}
