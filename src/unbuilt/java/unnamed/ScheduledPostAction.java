/*
 * Callback for a ScheduledPost that acts only when that post is still the one stored as current on
 * its owner. If the owner also has a holder, the holder's primary Engine is marked ready. If the
 * engine's bridge then has a Handler, a PostAction carrying this token is posted to it.
 */
package unnamed;

import android.os.Handler;

public final class ScheduledPostAction implements ListenerCallback {
    public final long token;

    public ScheduledPostAction(long token) {
        this.token = token;
    }

    @Override
    public final void invoke(Object obj) {
        ScheduledPost scheduledPost = (ScheduledPost) obj;
        ServiceBridge serviceBridge = scheduledPost.owner;
        // Reference comparison, so any other post object is ignored, even one that is equal.
        if (scheduledPost == serviceBridge.current) {
            CancellationTokenHolder cancellationTokenHolder = serviceBridge.holder;
            if (cancellationTokenHolder != null) {
                Engine engine = (Engine) cancellationTokenHolder.primary;
                // The engine is marked ready even when no handler is available to post to.
                engine.ready = true;
                HandlerHolder target = engine.bridge;
                Handler handler = (Handler) target.handler;
                if (handler != null) {
                    handler.post(new PostAction(target, this.token));
                }
            }
        }
    }
}
