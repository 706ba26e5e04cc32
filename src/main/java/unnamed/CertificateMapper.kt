package unnamed

import java.security.cert.X509Certificate

/**
 * Interface for X509Certificate mappers.
 */
internal interface CertificateMapper {

    /**
     * Maps [certificate] to an X509Certificate.
     *
     * @param [certificate] The certificate to map.
     *
     * @return The mapped certificate.
     */
    fun map(certificate: X509Certificate): X509Certificate
}
