/*
 * Reports whether the device's currently active network advertises internet capability, by asking
 * the ConnectivityManager for that network's capabilities.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

public final class ConnectivityNetworkChecker implements BooleanCheck {
    public final android.net.ConnectivityManager connectivityManager;

    public ConnectivityNetworkChecker(ConnectivityManager connectivityManager) {
        this.connectivityManager = connectivityManager;
    }

    @Override // unnamed.BooleanCheck
    public final boolean isEnabled() {
        android.net.ConnectivityManager connectivityManager = this.connectivityManager;
        // When the capabilities come back null, for example because the active network cannot be
        // resolved, the check yields false instead of throwing.
        NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
        // The network claims internet access, which does not mean the access was validated.
        return networkCapabilities != null && networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }
}
