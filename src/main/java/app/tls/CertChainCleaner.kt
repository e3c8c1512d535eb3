/*
 * Puts the chain cleaner that OkHttp's Platform builds for a trust manager behind its own abstract
 * type, so callers depend only on cleanChain.
 */
package app.tls

import java.security.cert.Certificate
import javax.net.ssl.X509TrustManager

import okhttp3.internal.platform.Platform

abstract class CertChainCleaner {
    abstract fun cleanChain(chain: List<Certificate>, hostname: String): List<Certificate>

    companion object {
        fun fromTrustManager(
            trustManager: X509TrustManager
        ): CertChainCleaner = Platform.get().buildCertificateChainCleaner(trustManager).let { c ->
            object : CertChainCleaner() {
                // Each call goes straight to the platform cleaner.
                override fun cleanChain(chain: List<Certificate>, hostname: String) = c.clean(chain, hostname)
            }
        }
    }
}
