/*
 * Makes a duration-based spec repeat forever. Each play time is folded into a position inside one
 * period, and the wrapped spec computes value and velocity there. Play time and delay are in
 * nanoseconds, while the wrapped spec reports milliseconds.
 */
package unnamed

class RepeatingAnimationSpec<V : ValueVector>(
    val spec: DurationBasedSpec<V>,
    val repeatMode: RepeatBehavior = RepeatBehavior.Restart,
    delay: Long = defaultStartOffset()
) : VectorSpec<V> {

    /**
     * Wrapped delay plus duration, converted from milliseconds; for example, 100 and 400 ms give
     * 500,000,000 ns.
     */
    val period = (spec.delayMillis() + spec.durationMillis()) * 1_000_000L
    val delayNanos = delay * 1_000_000L

    override fun isInfinite() = true

    /**
     * Reports Long.MAX_VALUE since repetition never ends.
     */
    override fun getDuration(initialValue: V, targetValue: V, initialVelocity: V) = Long.MAX_VALUE

    override fun getValue(playTime: Long, initialValue: V, targetValue: V, initialVelocity: V): V {
        val offset = getPlayTimeOffset(playTime)
        // Passed to the wrapped spec in the velocity slot.
        val wrappedInitialValue = getWrappedValue(playTime, initialValue, initialVelocity, targetValue)
        return spec.getValue(offset, initialValue, targetValue, wrappedInitialValue)
    }

    override fun getVelocity(playTime: Long, initialValue: V, targetValue: V, initialVelocity: V): V {
        val offset = getPlayTimeOffset(playTime)
        val wrappedInitialValue = getWrappedValue(playTime, initialValue, initialVelocity, targetValue)
        return spec.getVelocity(offset, initialValue, targetValue, wrappedInitialValue)
    }

    fun getPlayTimeOffset(playTime: Long): Long {
        // Clamps play times that the offset leaves at or before zero.
        if (playTime + delayNanos <= 0) return 0

        val playTimeWithDelay = playTime + delayNanos
        val periodCount = playTimeWithDelay / period

        // Any non-Restart mode runs odd periods backward; with a 500 ms period at 700 ms, this
        // gives 300 ms, and Restart gives 200 ms.
        return if (repeatMode != RepeatBehavior.Restart && periodCount % 2 != 0L) {
            period * (periodCount + 1) - playTimeWithDelay
        } else {
            playTimeWithDelay - period * periodCount
        }
    }

    fun getWrappedValue(playTime: Long, initialValue: V, initialVelocity: V, targetValue: V): V {
        // Once shifted time passes the first period, the wrapped spec's velocity at period minus
        // delay replaces the caller's.
        return if (playTime + delayNanos > period) {
            spec.getVelocity(period - delayNanos, initialValue, targetValue, initialVelocity)
        } else {
            initialVelocity
        }
    }
}
