/*
 * Contract for TLS handling on one platform. It checks whether a socket is supported and whether
 * ALPN is available, reads the negotiated protocol, and configures TLS for a hostname and protocol
 * list.
 */
package unnamed

import javax.net.ssl.SSLSocket

interface PlatformSocketAdapter {
    fun isSupported(sslSocket: SSLSocket): Boolean

    fun isAlpnSupported(): Boolean

    fun getSelectedProtocol(sslSocket: SSLSocket): String?

    fun configureTls(sslSocket: SSLSocket, hostname: String?, protocols: List<Protocol>)
}
