/*
 * Builds a TlsConfig from a builder lambda and runs a TLS handshake over the session's socket.
 * createTlsConnection applies the configuration and fills in a SecureRandom and trust manager when
 * none are given, then calls performTls. performTls delegates to handshake. On any throwable, it
 * cancels the event log and closes the close handler with that error, closes the socket, then
 * rethrows.
 */
package unnamed

import java.io.IOException
import java.security.KeyStore
import java.security.SecureRandom
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import kotlin.coroutines.CoroutineContext

@Throws(IOException::class)
suspend fun performTls(
    session: TlsSession,
    coroutineContext: CoroutineContext,
    tlsConfig: TlsConfig,
): TlsSocket {
    try {
        return handshake(
            tcpSocket = session.socket,
            eventLog = session.eventLog,
            closeHandler = session.closeHandler,
            tlsConfig = tlsConfig,
            coroutineContext = coroutineContext
        )
    } catch (e: Throwable) {
        session.eventLog.cancel(e)
        session.closeHandler.close(e)
        session.socket.close()
        throw e
    }
}

suspend fun createTlsConnection(
    session: TlsSession,
    coroutineContext: CoroutineContext,
    configuration: TlsConfigBuilder.() -> Unit,
): TlsSocket {

    val tlsConfigBuilder = TlsConfigBuilder()

    configuration(tlsConfigBuilder)

    val secureRandom = tlsConfigBuilder.secureRandom ?: SecureRandom()
    val tlsListeners = tlsConfigBuilder.listeners
    // A configured trust manager that is not an X509TrustManager is ignored. The fallback
    // initialises the default factory with a null KeyStore, meaning the platform trust store, and
    // takes the first X509 manager. first() throws NoSuchElementException if there is none.
    val trustManager = (tlsConfigBuilder.trustManager as? X509TrustManager)
        ?: TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            .let { trustManagerFactory ->
                trustManagerFactory.init(null as KeyStore?)

                trustManagerFactory.trustManagers.filterIsInstance<X509TrustManager>()
                    .let { trustManagers ->
                        trustManagers.first()
                    }
            }

    val cipherSuites = tlsConfigBuilder.defaults
    val authorizedCertificateFilePath = tlsConfigBuilder.alias

    val tlsConfig = TlsConfig(
        secureRandom = secureRandom,
        listeners = tlsListeners,
        trustManager = trustManager,
        defaultCipherSuites = cipherSuites,
        authorizedCertificate = authorizedCertificateFilePath
    )

    return performTls(
        session = session,
        coroutineContext = coroutineContext,
        tlsConfig = tlsConfig
    )
}
