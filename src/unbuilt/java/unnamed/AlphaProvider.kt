/*
 * Maps a visibility phase to an opacity, using the enter fade's target alpha before entry and the
 * exit fade's target alpha after exit.
 */
package unnamed

internal class AlphaProvider(private val enterState: EnterAnimation, private val exitState: ExitAnimation) : LambdaBase(1), Function1<VisibilityPhase, Float> {
    override fun invoke(state: VisibilityPhase): Float {
        // Visible, and any phase whose spec has no fade, keeps full opacity 1.0.
        var f = 1.0f
        when (state) {
            VisibilityPhase.Visible -> {
            }
            VisibilityPhase.PreEnter -> {
                val fade = enterState.spec().fadeSpec
                if (fade != null) {
                    f = fade.targetAlpha
                }
            }
            VisibilityPhase.PostExit -> {
                val fade = exitState.spec().fadeSpec
                if (fade != null) {
                    f = fade.targetAlpha
                }
            }
        }
        return f
    }
}
