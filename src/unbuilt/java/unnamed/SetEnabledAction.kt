/*
 * When invoked, it enables the target and always returns true.
 */
package unnamed

internal class SetEnabledAction(
    @JvmField val target: Switchable
) : () -> Boolean {
    override fun invoke(): Boolean {
        target.setEnabled(true)
        return true
    }
}
