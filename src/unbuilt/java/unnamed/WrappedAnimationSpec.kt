/*
 * Adapts spring-based per-dimension float animations into a finite vectorized spec: construction
 * picks the animation set, and all duration, value, velocity and end-velocity queries are
 * forwarded unchanged to one VectorizedFloatSpec.
 */
package unnamed

public class WrappedAnimationSpec<V : AnimationVector> private constructor(
        dampingRatio: Float,
        stiffness: Float,
        animations: FloatAnimations
) : VectorizedFiniteSpec<V> {

    /**
     * Built once per instance from the animations chosen by the public constructor.
     */
    public val delegate: VectorizedFloatSpec<V> =
            VectorizedFloatSpec(animations)

    /**
     * With the defaults, damping 1.0 and stiffness 1500 are used; passing a visibilityThreshold
     * selects ThresholdSpringAnimations, and otherwise SpringAnimations is built from the same two
     * numbers.
     */
    public constructor(
            dampingRatio: Float = 1.0f,
            stiffness: Float = 1500.0f,
            visibilityThreshold: V? = null
    ) : this(
            dampingRatio,
            stiffness,
            if (visibilityThreshold != null) {
                ThresholdSpringAnimations(visibilityThreshold, dampingRatio, stiffness)
            } else {
                SpringAnimations(dampingRatio, stiffness)
            }
    )

    /**
     * Reported as finite whichever animations were chosen.
     */
    override val isInfinite: Boolean
        get() {
            return false
        }

    override fun getDurationNanos(initialValue: V, targetValue: V, initialVelocity: V): Long {
        return delegate.getDurationNanos(initialValue, targetValue, initialVelocity)
    }

    override fun getValueFromNanos(playTimeNanos: Long, initialValue: V, targetValue: V, initialVelocity: V): V {
        return delegate.getValueFromNanos(playTimeNanos, initialValue, targetValue, initialVelocity)
    }

    override fun getVelocityFromNanos(playTimeNanos: Long, initialValue: V, targetValue: V, initialVelocity: V): V {
        return delegate.getVelocityFromNanos(playTimeNanos, initialValue, targetValue, initialVelocity)
    }

    override fun getEndVelocity(initialValue: V, targetValue: V, initialVelocity: V): V {
        return delegate.getEndVelocity(initialValue, targetValue, initialVelocity)
    }
}
