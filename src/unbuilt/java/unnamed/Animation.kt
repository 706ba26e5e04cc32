/*
 * Describes a typed animation sampled by play time in nanoseconds; by default it counts as
 * finished once play time reaches duration.
 */
package unnamed

interface Animation<T, V : AnimationVector> {
    val duration: Long

    fun getValueFromNanos(playTimeNanos: Long): T

    fun getVelocityFromNanos(playTimeNanos: Long): V

    val targetValue: T

    val isInfinite: Boolean

    val converter: TwoWayConverter<T, V>

    fun isFinishedFromNanos(playTimeNanos: Long): Boolean = playTimeNanos >= duration
}
