/*
 * Forwards easing requests to the native-effects library: each public method passes the
 * AnimatorParams buffer and a time to one native easing curve with fixed start and finish values,
 * and returns its float. The library is loaded by the object's initializer, which Kotlin runs on
 * first access, before any native call.
 */
package app.salo.effects.gl

import java.nio.ByteBuffer
import unnamed.AnimatorParams

object NativeInterpolator {

    init {
        System.loadLibrary("native-effects")
    }

    fun interpolateExpoEaseIn(params: AnimatorParams, time: Float): Float {
        return animatedFloatExpoEaseIn(params.buffer, time, 0f, 1f)
    }

    fun interpolateExpoEaseInOut(params: AnimatorParams, time: Float): Float {
        // The finish passed here is 0.7, not 1 as for the ease-in.
        return animatedFloatExpoEaseInOut(params.buffer, time, 0f, 0.7f)
    }

    fun interpolateQuadEaseInOut(params: AnimatorParams, time: Float, finish: Float): Float {
        // The start is fixed at 1 and only the finish comes from the caller.
        return animatedFloatQuadEaseInOut(params.buffer, time, 1f, finish)
    }

    private external fun animatedFloatSineEaseIn(params: ByteBuffer, time: Float, start: Float, finish: Float): Float

    private external fun animatedFloatSineEaseOut(params: ByteBuffer, time: Float, start: Float, finish: Float): Float

    private external fun animatedFloatLinearEaseInOut(params: ByteBuffer, time: Float, start: Float, finish: Float): Float

    private external fun animatedFloatExpoEaseInOut(params: ByteBuffer, time: Float, start: Float, finish: Float): Float

    private external fun animatedFloatExpoEaseIn(params: ByteBuffer, time: Float, start: Float, finish: Float): Float

    private external fun animatedFloatQuadEaseInOut(params: ByteBuffer, time: Float, start: Float, finish: Float): Float
}
