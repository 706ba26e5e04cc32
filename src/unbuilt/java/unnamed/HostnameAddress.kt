/*
 * Pairs a hostname, normalized at construction, with an InetAddress. Equality uses both. A
 * hostname for which normalizeHostname returns null throws IllegalArgumentException.
 */
package unnamed

import java.net.InetAddress

class HostnameAddress(hostname: String, val address: InetAddress) {
    val hostname: String = normalizeHostname(hostname)
        ?: throw IllegalArgumentException("unexpected hostname: $hostname")

    override fun equals(other: Any?): Boolean = other is HostnameAddress && other.hostname == hostname && other.address == address

    override fun hashCode(): Int = 31 * hostname.hashCode() + address.hashCode()

    override fun toString(): String = "$hostname/${address.hostAddress}"
}
