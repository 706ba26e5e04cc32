package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The app's network state (registry key app.salo.interactors.app.NetworkStateProvider, LazyFactory
 * id 8): [connectivity]'s state is true while the default network has internet, kept by a
 * default-network callback registered on creation.
 */
class NetworkStateProvider(context: Context) {
    @JvmField val connectivity = Connectivity()

    init {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        connectivity.state.value = manager.getNetworkCapabilities(manager.activeNetwork)
            ?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
        manager.registerDefaultNetworkCallback(connectivity)
    }

    /** The default network's callback and the connected state it keeps. */
    class Connectivity : ConnectivityManager.NetworkCallback() {
        val state = MutableStateFlow(false)

        override fun onCapabilitiesChanged(network: Network, capabilities: NetworkCapabilities) {
            state.value = capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        }

        override fun onLost(network: Network) {
            state.value = false
        }
    }
}
