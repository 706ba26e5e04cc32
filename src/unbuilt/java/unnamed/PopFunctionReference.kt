/*
 * Wraps receiver's pop as a no-argument function value for callers.
 */
package unnamed

private class PopFunctionReference(@JvmField val receiver: InboxViewModel) : () -> Unit {
    override fun invoke() {
        this.receiver.pop()
    }
}
