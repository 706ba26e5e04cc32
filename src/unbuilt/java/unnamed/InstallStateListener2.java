/*
 * Forwards every Play Core install state update to a view model, then runs a completion action for
 * a small set of status codes.
 */
package unnamed;

import com.google.android.play.core.install.InstallState;

public final class InstallStateListener2 implements InstallStateUpdatedListener {
    public final InstallStateListener viewModel;
    public final MultiModeAction onComplete;

    public InstallStateListener2(final InstallStateListener viewModel, final MultiModeAction onComplete) {
        this.viewModel = viewModel;
        this.onComplete = onComplete;
    }

    @Override
    public final void onStateUpdate(final Object o) {
        // The listener interface hands over an untyped Object, so it is cast to InstallState
        // first.
        final InstallState state = (InstallState) o;
        this.viewModel.onStateUpdate(state);
        final int status = state.installStatus();
        // Any status other than 0, 11, 5 or 6 returns early, so onComplete runs only for those
        // codes and always after the view model has seen the state.
        if (status != 0 && status != 11 && status != 5 && status != 6) {
            return;
        }
        // Passes this listener itself, so the callback receives the listener the update came from.
        this.onComplete.invoke(this);
    }
}
