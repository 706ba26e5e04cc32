/*
 * Specialises the base platform for TLS on Dalvik at API level 29 or higher. Protocol
 * configuration and selection go to the first adapter in socketAdapters that supports the socket;
 * certificate chain cleaning prefers the Android trust manager extensions, and cleartext
 * permission comes from the system network security policy.
 */
package unnamed

import android.net.http.X509TrustManagerExtensions
import android.os.Build
import android.security.NetworkSecurityPolicy
import javax.net.ssl.SSLSocket
import javax.net.ssl.X509TrustManager

class AndroidTrustPlatform: BasePlatform() {
    companion object {
        /**
         * True only when the VM reports itself as Dalvik and the API level is at least 29.
         */
        val isSupported
           = "Dalvik" == System.getProperty("java.vm.name") &&
            Build.VERSION.SDK_INT >= 29
    }

    /**
     * List order matters because lookups take the first supporting adapter, and adapters reporting
     * no ALPN support are dropped entirely.
     */
    val socketAdapters = listOfNotNull(
        if ("Dalvik" == System.getProperty("java.vm.name") &&
            Build.VERSION.SDK_INT >= 29
        ) {
            ModernSocketAdapter()
        } else null,
        SocketAdapterWrapper(
            SocketAdapterFactory.Companion.packageMatcher
        ),
        SocketAdapterWrapper(
            vT.FACTORY
        ),
        SocketAdapterWrapper(
            OpenSslSocketAdapter.FACTORY
        )
    ).filter(
        PlatformSocketAdapter::isAlpnSupported
    )

    override fun buildCertificateChainCleaner(
        trustManager: X509TrustManager
    ): fw {
        // A trust manager the extensions reject becomes null here, so the base class cleaner is
        // used instead.
        return (try {
            X509TrustManagerExtensions(trustManager)
        } catch (iae: IllegalArgumentException) {
            null
        })?.let {
            Xb(
                trustManager, it
            )
        } ?: super.buildCertificateChainCleaner(
            trustManager
        )
    }

    override fun configureTlsSocket(
        sslSocket: SSLSocket,
        hostname: String?,
        protocols: List<TS1>
    ) {
        // When no adapter supports the socket, the socket is left unconfigured without any error.
        socketAdapters.firstOrNull {
            it.isSupported(sslSocket)
        }?.configureTls(
            sslSocket,
            hostname,
            protocols
        )
    }

    override fun selectProtocol(
        sslSocket: SSLSocket
    ): String? {
        return socketAdapters.firstOrNull(
            predicate = {
                it.isSupported(
                    sslSocket
                )
            }
        )?.getSelectedProtocol(
            sslSocket
        )
    }

    override fun isCleartextTrafficPermitted2(
        hostname: String
    ): Boolean {
        return NetworkSecurityPolicy.getInstance()
            .isCleartextTrafficPermitted(
                hostname
            )
    }
}
