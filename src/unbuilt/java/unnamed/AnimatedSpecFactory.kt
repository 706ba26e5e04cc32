/*
 * Produces a SpringAnimationSpec from its three settings for any converter, ignoring the converter
 * itself; equality and hashing use exactly those three settings, so factories built with the same
 * values compare equal.
 */
package unnamed

class AnimatedSpecFactory<T>(
    val capacity: Int = 300,
    val offset: Int = 0,
    val animationSpec: Easing = LinearEasing
) : AnimationSpecFactory<T> {

    override fun <V : AnimationVector> create(converter: TwoWayConverter<T, V>):
            VectorizedAnimationSpec<V> = SpringAnimationSpec<V>(
        capacity, offset, animationSpec
    )

    override fun equals(other: Any?): Boolean {
        return other is AnimatedSpecFactory<*> &&
            other.capacity == capacity &&
            other.offset == offset &&
            other.animationSpec == animationSpec
    }

    override fun hashCode(): Int {
        return (capacity * 31 + animationSpec.hashCode()) * 31 + offset
    }
}
