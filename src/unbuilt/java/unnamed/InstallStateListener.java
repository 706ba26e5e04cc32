/*
 * Turns each install-state callback into an update event for the owner through
 * ChannelEvents.offer: status 11 offers UpdateDownloaded, and every other status, including
 * in-progress ones, offers UpdateNotDownloaded.
 */
package unnamed;

import com.google.android.play.core.install.InstallState;

public final class InstallStateListener implements bzg {

    public final ValueHolder5 owner;

    public InstallStateListener(ValueHolder5 businessEntity, UpdateContext nameNode) {
        owner = businessEntity;
    }

    @Override
    public final void a(Object installState) {
        // 11 is the "downloaded" install status
        if (((InstallState) installState).installStatus() == 11) {
            ChannelEvents.offer(owner, new UpdateDownloaded());
        } else {
            ChannelEvents.offer(owner, new UpdateNotDownloaded());
        }
    }
}
