/*
 * Forwards each pre-draw callback to SessionReplayInternal.d for the held instance and returns its
 * result, which under the Android contract decides whether the draw proceeds.
 */
package unnamed;

import android.view.ViewTreeObserver;

import com.amplitude.android.sessionreplay.SessionReplayInternal;

public final class SessionReplayPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final SessionReplayInternal sessionReplay;

    public SessionReplayPreDrawListener(SessionReplayInternal sessionReplay) {
        this.sessionReplay = sessionReplay;
    }

    @Override
    public final boolean onPreDraw() {
        return SessionReplayInternal.d(this.sessionReplay);
    }
}
