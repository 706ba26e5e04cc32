/*
 * Animates a vector through keyframes keyed by millisecond offset. A value is interpolated between
 * the nearest keyframes before and after the play time, using the earlier keyframe's easing.
 * initialValue and targetValue act as implicit keyframes at 0 and durationMillis. Velocity is a
 * finite difference of two value samples taken one millisecond apart. Both methods write into
 * lazily created shared vectors, so a returned vector may be overwritten by the next call.
 */
package unnamed

/**
 * An [AnimationSpec] that changes value according to specified keyframes and their [Easing].
 */
@Suppress("UNCHECKED_CAST")
class KeyframeInterpolator<V: AnimationVector>(
    private val keyframes: Map<Int, Pair<V, Easing>>,
    override val durationMillis: Int,
    override val delayMillis: Int = 0
) : VectorizedDurationBasedSpec<V> {

    /**
     * Reused output buffer for interpolated values. It is created on first use from initialValue.
     */
    private lateinit var valueVector: V

    private lateinit var velocityVector: V

    override fun getVelocityFromNanos(
        playTimeNanos: Long,
        initialValue: V,
        targetValue: V,
        initialVelocity: V
    ): V {
        // Converts to milliseconds after the delay, clamped to [0, durationMillis]. For example,
        // 350_000_000 ns with a delay of 100 gives 250.
        val playTimeMillis = (playTimeNanos / 1_000_000L - delayMillis).coerceIn(0, durationMillis.toLong())

        if (playTimeMillis <= 0L) return initialVelocity

        // Copied into a new vector because getValueFromNanos may return the shared valueVector,
        // which the next call would overwrite.
        val op1 = getValueFromNanos((playTimeMillis - 1) * 1_000_000L, initialValue, targetValue, initialVelocity)
            .let { v -> (initialValue.newVector() as V).also { c -> for (i in 0 until v.size) c[i] = v[i] } }
        val op2 = getValueFromNanos(playTimeMillis * 1_000_000L, initialValue, targetValue, initialVelocity)

        if (!::valueVector.isInitialized) {
            valueVector = initialValue.newVector() as V
            velocityVector = initialValue.newVector() as V
        }

        for (i in 0 until op1.size) {
            // The change over 1 ms times 1000 gives units per second.
            velocityVector[i] = (op2[i] - op1[i]) * 1000f
        }

        return velocityVector
    }

    override fun getValueFromNanos(
        playTimeNanos: Long,
        initialValue: V,
        targetValue: V,
        initialVelocity: V
    ): V {
        // An exact keyframe hit returns that keyframe's stored vector, ahead of the start and end
        // checks.
        val playTimeMillis = (playTimeNanos / 1_000_000L - delayMillis).coerceIn(0, durationMillis.toLong()).toInt()
        // Check if there is a keyframe for the timestamp
        keyframes[playTimeMillis]?.let { return it.first }

        // Check if at the start/end
        if (playTimeMillis >= durationMillis) return targetValue
        if (playTimeMillis <= 0) return initialValue


        var startTimestamp = 0
        var endTimestamp = durationMillis
        var startValue = initialValue
        var endValue = targetValue
        var easing: Easing = LinearEasing

        for (entry in keyframes.entries) {
            // Keeps the latest keyframe strictly before now as the start, together with its
            // easing, and the earliest strictly after now as the end. With keyframes at 100 and
            // 300 and a time of 200, the start is 100, the end is 300, and the eased fraction is
            // 0.5.
            if (playTimeMillis > entry.key && entry.key >= startTimestamp) {
                startTimestamp = entry.key
                startValue = entry.value.first
                easing = entry.value.second
            }
            else if (playTimeMillis < entry.key && entry.key <= endTimestamp) {
                endTimestamp = entry.key
                endValue = entry.value.first
            }
        }

        // Map fraction with easing
        val progress = easing.transform((playTimeMillis - startTimestamp).toFloat() / (endTimestamp - startTimestamp))

        if (!::valueVector.isInitialized) {
            valueVector = initialValue.newVector() as V
            velocityVector = initialValue.newVector() as V
        }
        for (i in 0 until startValue.size) {
            // A linear blend using the eased progress: a progress of 0 gives startValue and 1
            // gives endValue.
            valueVector[i] = endValue[i] * progress + (1 - progress) * startValue[i]
        }

        return valueVector
    }
}
