/*
 * Clears the flag in state, then passes the target on to onResult.
 */
package unnamed

class FlagResetAction(
    val state: FlagState,
    val onResult: (ReplyMenuTarget) -> Unit
) : (ReplyMenuTarget) -> Unit {
    override fun invoke(p1: ReplyMenuTarget) {
        state.setFlag(false)
        onResult(p1)
    }
}
