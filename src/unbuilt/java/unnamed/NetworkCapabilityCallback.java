/*
 * Network callback that never acts on the callback thread: each event posts a DeferredCallback of
 * kind 0 or 1 to the owner's handler. Availability, loss and capability changes post kind 0,
 * becoming unblocked posts kind 1, and becoming blocked posts nothing.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Handler;

public final class NetworkCapabilityCallback extends ConnectivityManager.NetworkCallback {
    public boolean hasValidated;
    public boolean lastHasCapability;
    public final RenderTargetState owner;

    public NetworkCapabilityCallback(RenderTargetState renderTargetState) {
        this.owner = renderTargetState;
    }

    @Override
    public final void onAvailable(Network network) {
        ((Handler) this.owner.handler).post(new DeferredCallback(this, (byte) 0));
    }

    @Override
    public final void onBlockedStatusChanged(Network network, boolean z) {
        if (z) {
            return;
        }
        ((Handler) this.owner.handler).post(new DeferredCallback(this, (byte) 1));
    }

    @Override
    public final void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        boolean zHasCapability = networkCapabilities.hasCapability(16);
        // Only the first report, or a change in capability 16, records state and posts kind 0. A
        // repeat posts kind 1 while the capability is present and nothing while it is absent.
        // Example: true, true, false, false posts 0, then 1, then 0, then nothing.
        if (this.hasValidated && this.lastHasCapability == zHasCapability) {
            if (zHasCapability) {
                ((Handler) this.owner.handler).post(new DeferredCallback(this, (byte) 1));
                return;
            } else {
                return;
            }
        }
        this.hasValidated = true;
        this.lastHasCapability = zHasCapability;
        ((Handler) this.owner.handler).post(new DeferredCallback(this, (byte) 0));
    }

    @Override
    public final void onLost(Network network) {
        ((Handler) this.owner.handler).post(new DeferredCallback(this, (byte) 0));
    }
}
