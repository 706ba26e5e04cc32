/*
 * Function object that returns false on every call, ignoring context.
 */
package unnamed

private object AlwaysFalseProvider : () -> Boolean {
    override fun invoke(): Boolean = false
}
