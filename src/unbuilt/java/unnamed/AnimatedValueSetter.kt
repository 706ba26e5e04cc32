/*
 * Runs one animation chosen by variant: bytes 0, 1 and 2 animate the owner's first, second and
 * color Animatables to their targets, and any other byte animates the offset.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class AnimatedValueSetter(
    private val owner: AnimatedOwner,
    private val variant: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (variant) {
            0.toByte() -> owner.firstValueAnimatable.animateTo(owner.firstTargetValue)
            1.toByte() -> owner.secondValueAnimatable.animateTo(owner.secondTargetValue)
            2.toByte() -> owner.colorAnimatable.animateTo(owner.targetColor)
            else -> owner.offsetAnimatable.animateTo(owner.targetOffset)
        }
    }
}
