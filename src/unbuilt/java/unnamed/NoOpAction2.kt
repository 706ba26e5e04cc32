/*
 * An action on SC values that ignores its argument and does nothing.
 */
package unnamed

class NoOpAction2: (SC) -> Unit {
    override fun invoke(
        p1: SC
    ) = Unit
}
