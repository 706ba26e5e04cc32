/*
 * Holds mutable TLS settings: an optional random source, trust manager and alias, a listener list,
 * and cipher specs starting from CipherSpecs.supported.
 */
package unnamed

import java.security.SecureRandom
import javax.net.ssl.TrustManager

class TlsConfigBuilder {

    var secureRandom: SecureRandom? = null
    var trustManager: TrustManager? = null
    var alias: String? = null
    val listeners: ArrayList<Any?> = ArrayList()

    var defaults: List<CipherSpec> = CipherSpecs.supported
}
