/*
 * Forwards each float it receives to the owner's scroll scope value state.
 */
package unnamed

internal class FloatValueListener(
    private val owner: FlingDecayBehavior
) : Function1<Float, Unit> {
    override fun invoke(p1: Float) {
        owner.scrollScope.valueState.update(p1)
    }
}
