/*
 * Runs a fling through decay.fling with a FloatValueListener bound to this, returning its Number
 * result as Float.
 */
package unnamed

import androidx.compose.foundation.gestures.`j$c$b`

class FlingDecayBehavior(
    val decay: FlingPerformer,
    val scrollScope: LazyListMeasureState
) :
    FlingHandler {

    override suspend fun performFling(scope: `j$c$b`, initialVelocity: Float): Float {
        val flingResult = decay.fling(scope, initialVelocity, FloatValueListener(this))
        val n = (flingResult as Number).toFloat()
        return n
    }
}
