/*
 * Inline extensions on ConnectivityManager and NetworkCapabilities that pass straight through to
 * the platform calls for capability lookup and unregistering a network callback.
 */
package unnamed

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities

inline fun ConnectivityManager.networkCapabilities(network: Network?): NetworkCapabilities? = getNetworkCapabilities(network)

inline fun NetworkCapabilities.hasCapability(capability: Int): Boolean = hasCapability(capability)

inline fun ConnectivityManager.unregisterCallback(networkCallback: ConnectivityManager.NetworkCallback) {
    unregisterNetworkCallback(networkCallback)
}
