/*
 * Creates Conscrypt TLS adapters and accepts a socket only when ConscryptTlsAdapter reports itself
 * available and Conscrypt recognises the socket as one of its own.
 */
package unnamed;

import javax.net.ssl.SSLSocket;

import org.conscrypt.Conscrypt;

public final class ConscryptSocketFactory implements SocketAdapterFactory {
    @Override
    public final boolean isSupported(SSLSocket sslSocket) {
        return ConscryptTlsAdapter.isAvailable && Conscrypt.isConscrypt(sslSocket);
    }

    @Override
    public final TlsSocketAdapter buildAdapter(SSLSocket sslSocket) {
        return new ConscryptTlsAdapter();
    }
}
