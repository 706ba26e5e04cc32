package unnamed

import java.net.InetSocketAddress
import java.net.Proxy

/**
 * Selects the proxies and routes to connect to an origin server.
 */
@Suppress("unused")
class RouteSelector(
    private val address: Address,
    private val routeDatabase: RouteDatabase,
    private val call: Call,
    private val eventListener: EventListener
) {
    /* State for negotiating the next proxy to use. */
    private var proxies: List<Proxy> = emptyList()
    private var nextProxyIndex = 0

    /* State for negotiating the next socket address to use. */
    private var inetSocketAddresses: List<InetSocketAddress> = emptyList()

    /* State for negotiating failed routes */
    private val postponedRoutes = mutableListOf<Route>()

    /**
     * Proxies are chosen at construction, so hasNext is accurate right away.
     */
    init {
        resetNextProxy(address.url, address.proxy)
    }

    /**
     * Returns true if there's another route to attempt.
     */
    operator fun hasNext(): Boolean = nextProxyIndex < proxies.size || postponedRoutes.isNotEmpty()

    private fun resetNextProxy(url: HttpUrl, proxy: Proxy?) {
        // Always returns at least one proxy: the given one alone, otherwise the selector's
        // choices, or a direct connection.
        fun selectProxies(): List<Proxy> {
            // If the user specifies a proxy, try that and only that.
            if (proxy != null) return listOf(proxy)

            // If the URI lacks a host, don't consult the proxy selector.
            val uri = url.toUri()
            // A URI without a host is not passed to the proxy selector.
            if (uri.host == null) return immutableListOf(Proxy.NO_PROXY)

            // Otherwise use the proxy selector's choices, or a direct connection if it has none.
            val proxiesOrNull = address.proxySelector.select(uri)
            return when {
                // A null or empty selector result falls back to a direct connection.
                proxiesOrNull != null && proxiesOrNull.isNotEmpty() ->
                    proxiesOrNull.toImmutableList()
                else -> immutableListOf(Proxy.NO_PROXY)
            }
        }
        // The start and end events always wrap proxy selection.
        eventListener.proxySelectStart(call, url)
        // The index is reset with each new list, so selection restarts at its first proxy.
        proxies = selectProxies().also { nextProxyIndex = 0 }
        eventListener.proxySelectEnd(call, url, proxies)
    }

    class Selection(val routes: List<Route>) {
        private var nextRouteIndex = 0

        /** Returns true if there's another route to attempt.  */
        fun hasNext(): Boolean = nextRouteIndex < routes.size
    }

    companion object
}
