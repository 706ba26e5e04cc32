/*
 * Factory that claims SSL sockets whose class lies under a given package prefix. It builds an
 * OpenSslSocketAdapter from the OpenSSLSocketImpl class found in the socket's class hierarchy.
 */
package unnamed

import javax.net.ssl.SSLSocket

class PackageSocketMatcher(
    private val packagePrefix: String
) : LazySocketAdapter.Factory {

    override fun matches(sslSocket: SSLSocket): Boolean {
        // The trailing dot keeps a prefix such as com.a from matching classes under com.ab.
        return sslSocket.javaClass.name.startsWith("$packagePrefix.")
    }

    override fun createSocketAdapter(sslSocket: SSLSocket): PlatformSocketAdapter {
        val socketClass = sslSocket.javaClass
        // Walk up the class hierarchy until the OpenSSLSocketImpl class is found
        var possibleClass: Class<in SSLSocket> = socketClass
        // Matching is by simple name only; reaching a class with no superclass throws
        // AssertionError.
        while (possibleClass.simpleName != "OpenSSLSocketImpl") {
            possibleClass = possibleClass.superclass
                ?: throw AssertionError("No OpenSSLSocketImpl superclass of socket of type $socketClass")
        }
        return OpenSslSocketAdapter(possibleClass)
    }
}
