package unnamed

import android.net.Network
import android.net.NetworkCapabilities

/** Holds a network and its capabilities. */
internal data class NetworkCandidate(val network: Network, val capabilities: NetworkCapabilities)
