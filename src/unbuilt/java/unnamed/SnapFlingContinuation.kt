package unnamed

import kotlin.math.abs
import kotlin.math.sign

internal suspend fun snapFlingContinuation(
    behavior: SnapFlingBehavior,
    initialVelocity: Float,
    onDelta: (Float) -> Unit,
    scope: ScopeType,
): Any? {
    // Approach phase: move toward the offset derived from the fling velocity,
    // reporting the offset still left to scroll after every step
    val targetValue = abs(behavior.a.approachOffset(initialVelocity))
    // Signed distance still to scroll, for example velocity -800 with approach offset 300 gives
    // -300.
    var leftoverVelocity = sign(initialVelocity) * targetValue
    onDelta(leftoverVelocity)
    val endValue = behavior.b(scope, leftoverVelocity, initialVelocity) { delta ->
        leftoverVelocity -= delta
        onDelta(leftoverVelocity)
    }

    // Snap phase: animate onto the snap offset computed from where the approach stopped
    val snapOffset = behavior.a.snapOffset(endValue.velocity)
    leftoverVelocity = snapOffset
    // Target and remaining distance both start at snapOffset, and the approach's end state
    // restarts from value 0.
    return animateToTarget(
        scope,
        snapOffset,
        snapOffset,
        endValue.copy(value = 0f),
        behavior.d,
    ) { delta ->
        leftoverVelocity -= delta
        onDelta(leftoverVelocity)
    }
}
