/*
 * Rebuilds a presented certificate chain from the leaf up to a certificate held in a
 * TrustRootIndex, keeping only certificates that signed the one below them. clean climbs one link
 * per pass, trying the trust index first and otherwise taking a signer from the unused presented
 * certificates. verifySignedBy checks names, CA path-length limits and the signature.
 */
package unnamed

import java.security.GeneralSecurityException
import java.security.cert.Certificate
import java.security.cert.X509Certificate
import java.util.ArrayDeque
import javax.net.ssl.SSLPeerUnverifiedException

class ChainCleaner(val trustRootIndex: TrustRootIndex) : AbstractChainCleaner() {
    @Throws(SSLPeerUnverifiedException::class)
    override fun clean(hostname: String, chain: List<Certificate>): List<Certificate> {
        // The first entry is taken as the leaf. An empty chain makes removeFirst throw
        // NoSuchElementException.
        val queue = ArrayDeque(chain)
        val cleanedChain: MutableList<Certificate> = ArrayList()
        cleanedChain.add(queue.removeFirst())
        var foundTrustedCertificate = false

        // At most nine passes run; a longer climb ends in the too-long exception.
        for (c in 0 until 9) {
            val toVerify = cleanedChain[cleanedChain.size - 1] as X509Certificate
            // Look for a trusted CA certificate with the issuer's name that signed toVerify
            val issuer = toVerify.issuerX500Principal
            val subjectCaCerts = trustRootIndex.subjectToCaCerts[issuer]
            val trustedCert = subjectCaCerts?.firstOrNull {
                try {
                    toVerify.verify(it.publicKey)
                    true
                } catch (e: Exception) {
                    false
                }
            }
            if (trustedCert != null) {
                // A lone leaf that is itself trusted is not added twice.
                if (cleanedChain.size > 1 || toVerify != trustedCert) {
                    cleanedChain.add(trustedCert)
                }
                // Stops only at a self-signed trusted certificate; for [leaf, root] the depth is
                // 0. Otherwise the climb continues from it.
                if (verifySignedBy(trustedCert, trustedCert, cleanedChain.size - 2)) {
                    return cleanedChain
                }
                foundTrustedCertificate = true
            } else {
                val queueIterator = queue.iterator() as MutableIterator<*>
                var foundIntermediate = false
                while (queueIterator.hasNext()) {
                    val signingCert =
                        queueIterator.next() as X509Certificate
                    // The depth is the chain size minus one, so it is 0 when the chain holds only
                    // the leaf.
                    if (verifySignedBy(
                            toVerify,
                            signingCert,
                            cleanedChain.size - 1
                        )
                    ) {
                        queueIterator.remove()
                        cleanedChain.add(signingCert)
                        foundIntermediate = true
                        break
                    }
                }
                // With no signer left, a chain that already reached trust is returned; otherwise
                // verification fails.
                if (!foundIntermediate) {
                    if (foundTrustedCertificate) {
                        return cleanedChain
                    }
                    throw SSLPeerUnverifiedException("Failed to find a trusted cert that signed $toVerify")
                }
            }
        }
        throw SSLPeerUnverifiedException("Certificate chain too long: $cleanedChain")
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        return other is ChainCleaner && (other as ChainCleaner).trustRootIndex == trustRootIndex
    }

    override fun hashCode(): Int {
        return trustRootIndex.hashCode()
    }

    companion object {
        @JvmStatic
        fun verifySignedBy(
            toVerify: X509Certificate,
            signingCert: X509Certificate,
            signingCertDepth: Int
        ): Boolean {
            if (toVerify.issuerDN != signingCert.subjectDN) {
                return false
            }
            // basicConstraints is -1 for a non-CA certificate, so even depth 0 rejects such a
            // signer.
            if (signingCert.basicConstraints < signingCertDepth) {
                return false
            }
            // Any GeneralSecurityException from verify counts as not signed.
            return try {
                toVerify.verify(signingCert.publicKey)
                true
            } catch (e: GeneralSecurityException) {
                false
            }
        }
    }
}
