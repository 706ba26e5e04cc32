/*
 * Chooses the enter holder's spec for the PreEnter/Visible pair and the exit holder's spec for the
 * Visible/PostExit pair. It falls back to defaultSpringSpec when neither check matches or the
 * holder's nested spec is null.
 */
package unnamed

private class TransitionSpecResolver(
    private val enterTransitionHolder: EnterTransitionHolder,
    private val exitTransitionHolder: ExitTransitionHolder,
) : (UD2.b<VisibilityPhase>) -> TransitionSpec {
    override fun invoke(state: UD2.b<VisibilityPhase>): TransitionSpec {
        val transitionSpec = when {
            state.b(VisibilityPhase.PreEnter, VisibilityPhase.Visible) ->
                enterTransitionHolder.a().a?.b ?: defaultSpringSpec
            state.b(VisibilityPhase.Visible, VisibilityPhase.PostExit) ->
                exitTransitionHolder.a().a?.b ?: defaultSpringSpec
            else -> defaultSpringSpec
        }

        return transitionSpec
    }
}
