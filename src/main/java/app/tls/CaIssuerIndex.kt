package app.tls

import java.security.cert.X509Certificate
import javax.security.auth.x500.X500Principal
import okhttp3.internal.tls.TrustRootIndex

/** Indexes trusted CA certificates by subject so the issuer of a certificate can be looked up. */
class CaIssuerIndex(
    vararg caCerts: X509Certificate
) : TrustRootIndex {
    /**
     * Keyed by each CA's subject, which findIssuer matches against a certificate's issuer. CAs
     * that share a subject go into one set.
     */
    private val certsByIssuer: Map<X500Principal, Set<X509Certificate>> = buildMap(caCerts)

    private fun buildMap(caCerts: Array<out X509Certificate>): Map<X500Principal, MutableSet<X509Certificate>> {
        val out = mutableMapOf<X500Principal, MutableSet<X509Certificate>>()

        for (cert in caCerts) {
            out.getOrPut(cert.subjectX500Principal) { mutableSetOf() }.add(cert)
        }

        return out
    }

    override fun findByIssuerAndSignature(cert: X509Certificate): X509Certificate? {
        val candidates = certsByIssuer[cert.issuerX500Principal] ?: return null // No CA found with the same subject

        // Verify chain using public key
        var issuer: X509Certificate? = null
        // A shared subject can yield several candidates, so each key is tried until one verifies
        // the signature. The first match wins, and the result is null if none verifies.
        for (candidate in candidates) {
            try {
                cert.verify(candidate.publicKey)
                issuer = candidate
                break
            } catch (_: Exception) {
                // When signature verified fail, continue looking for cert from list
            }
        }

        return issuer
    }

    override fun equals(other: Any?): Boolean {
        // Equal when both index the same CA sets, whatever order the certificates were passed in.
        return other === this || other is CaIssuerIndex && other.certsByIssuer == certsByIssuer
    }

    override fun hashCode(): Int {
        return certsByIssuer.hashCode()
    }
}
