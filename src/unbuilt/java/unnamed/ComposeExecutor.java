/*
 * Executor that hands each Runnable to the AndroidComposeView through one of two static entry
 * points, chosen by a kind fixed at construction.
 */
package unnamed;

import androidx.compose.ui.platform.AndroidComposeView;

import java.util.concurrent.Executor;

public final class ComposeExecutor implements Executor {
    public final byte kind;
    public final AndroidComposeView view;

    public ComposeExecutor(AndroidComposeView androidComposeView, byte kind) {
        this.kind = kind;
        this.view = androidComposeView;
    }

    @Override
    public final void execute(Runnable runnable) {
        // Kind 0 goes to r; every other byte value, not just 1, falls through to k.
        switch (this.kind) {
            case 0:
                AndroidComposeView.r(this.view, runnable);
                return;
            default:
                AndroidComposeView.k(this.view, runnable);
                return;
        }
    }
}
