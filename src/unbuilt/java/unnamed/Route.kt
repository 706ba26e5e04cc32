/*
 * Holds one connection route and gives it value equality over its address, proxy and socket
 * address.
 */
package unnamed

import java.net.InetSocketAddress
import java.net.Proxy

/** A connection route: the target address, the proxy and the resolved socket address. */
class Route(
    val address: Address,
    val proxy: Proxy,
    val socketAddress: InetSocketAddress
) {
    override fun equals(other: Any?): Boolean {
        return other is Route &&
            other.address == address &&
            other.proxy == proxy &&
            other.socketAddress == socketAddress
    }

    /**
     * Mixes the same three fields that equals compares, so equal routes always hash equally.
     */
    override fun hashCode(): Int {
        var result = 17
        result = 31 * result + address.hashCode()
        result = 31 * result + proxy.hashCode()
        result = 31 * result + socketAddress.hashCode()
        return result
    }

    /**
     * Only the socket address is shown; the address and proxy are left out.
     */
    override fun toString(): String {
        return "Route{$socketAddress}"
    }
}
