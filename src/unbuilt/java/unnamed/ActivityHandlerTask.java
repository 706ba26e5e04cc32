/*
 * A Runnable that stores a kind byte, a target and a boolean, and on run picks its action by kind.
 * Kinds 0 to 8 each call a different static ActivityHandler method with the boolean and the target
 * cast to ActivityHandler. Any other kind treats the target as a ServiceBridge, takes its
 * secondary object as a PlayerListener and updates that listener's player ad-playing flag.
 */
package unnamed;

import com.adjust.sdk.ActivityHandler;

public final class ActivityHandlerTask implements Runnable {
    public final byte kind;
    public final Object target;
    public final boolean enabled;

    public ActivityHandlerTask(Object target, boolean enabled, byte kind) {
        this.kind = kind;
        this.target = target;
        this.enabled = enabled;
    }

    @Override
    public final void run() {
        // The kind fixed at construction decides the branch; a target of the wrong type for that
        // kind fails with ClassCastException.
        switch (this.kind) {
            case 0:
                ActivityHandler.k(this.enabled, (ActivityHandler) this.target);
                return;
            case 1:
                ActivityHandler.l(this.enabled, (ActivityHandler) this.target);
                return;
            case 2:
                ActivityHandler.n(this.enabled, (ActivityHandler) this.target);
                return;
            case 3:
                ActivityHandler.p(this.enabled, (ActivityHandler) this.target);
                return;
            case 4:
                ActivityHandler.c(this.enabled, (ActivityHandler) this.target);
                return;
            case 5:
                ActivityHandler.T(this.enabled, (ActivityHandler) this.target);
                return;
            case 6:
                ActivityHandler.R(this.enabled, (ActivityHandler) this.target);
                return;
            case 7:
                ActivityHandler.Z(this.enabled, (ActivityHandler) this.target);
                return;
            case 8:
                ActivityHandler.e(this.enabled, (ActivityHandler) this.target);
                return;
            default:
                PlayerListener listener = (PlayerListener) ((ServiceBridge) this.target).secondary;
                String format = PercentFormat.pattern;
                boolean isPlayingAd = this.enabled;
                PlayerState player = listener.player;
                // Listeners are notified only when the flag actually changes, so repeated runs
                // with the same value send no duplicate event 23.
                if (player.isPlayingAd != isPlayingAd) {
                    player.isPlayingAd = isPlayingAd;
                    player.listeners.sendEvent(23, new PlayingAdEvent(isPlayingAd));
                }
                return;
        }
    }
}
