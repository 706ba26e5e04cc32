/*
 * Maps EnterExitState to a float: Visible gives 1, PreEnter and PostExit read their transition's
 * data, defaulting to 1 if null.
 */
package unnamed

internal class EnterExitAlphaMapper(
    val enterState: EnterTransition,
    val exitState: ExitTransition,
) : (EnterExitState) -> Float {
    override fun invoke(state: EnterExitState): Float {
        return when (state) {
            EnterExitState.Visible -> 1f
            EnterExitState.PreEnter -> enterState.data.d?.a ?: 1f
            EnterExitState.PostExit -> exitState.data.d?.a ?: 1f
        }
    }
}
