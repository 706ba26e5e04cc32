/*
 * Adapts TLS sockets backed by Conscrypt. It checks that a socket is a Conscrypt socket, sets
 * session tickets and ALPN protocols on it, and reads back the negotiated application protocol.
 * The companion factory accepts a socket only when ConscryptPlatformHolder reports support and the
 * socket is a Conscrypt socket.
 */
package unnamed

import org.conscrypt.Conscrypt
import javax.net.ssl.SSLSocket

class ConscryptPlatform : PlatformSocketAdapter {
    override fun isSupported(sslSocket: SSLSocket): Boolean = Conscrypt.isConscrypt(sslSocket)

    override fun isAlpnSupported(): Boolean = ConscryptPlatformHolder.isSupported

    override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
        // A socket from another provider yields null instead of a Conscrypt call.
        return if (isSupported(sslSocket)) Conscrypt.getApplicationProtocol(sslSocket) else null
    }

    override fun configureTls(sslSocket: SSLSocket, hostname: String?, protocols: List<Protocol>) {
        // Sockets from other providers are left unconfigured.
        if (isSupported(sslSocket)) {
            Conscrypt.setUseSessionTickets(sslSocket, true)
            Conscrypt.setApplicationProtocols(sslSocket, PlatformProtocols.alpnProtocolNames(protocols).toTypedArray())
        }
    }

    companion object {
        val FACTORY: SocketAdapterFactory = object : SocketAdapterFactory {
            override fun isSupported(sslSocket: SSLSocket) =
                ConscryptPlatformHolder.isSupported && Conscrypt.isConscrypt(sslSocket)

            override fun create(sslSocket: SSLSocket): PlatformSocketAdapter = ConscryptPlatform()
        }
    }
}
