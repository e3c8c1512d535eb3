/*
 * Lets OkHttp's Android platform code work with Conscrypt SSL sockets. It recognises them, turns
 * on session tickets and ALPN, and reads the negotiated protocol. The companion factory lets a
 * DelegatingSocketAdapter decide, socket by socket, whether to build one.
 */
package net.ralmero

import javax.net.ssl.SSLSocket
import org.conscrypt.Conscrypt
import okhttp3.Protocol
import okhttp3.internal.platform.android.SocketAdapter
import okhttp3.internal.platform.ConscryptPlatform
import okhttp3.internal.platform.Platform

/** Conscrypt adapter layer.  */
class ConscryptSocketAdapter : SocketAdapter {
    override fun isSupported() = ConscryptPlatform.isSupported

    override fun matchesSocket(sslSocket: SSLSocket) = Conscrypt.isConscrypt(sslSocket)

    /**
     * Returns the ALPN protocol Conscrypt negotiated, or null for a socket Conscrypt does not own.
     */
    override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
        return if (matchesSocket(sslSocket)) {
            Conscrypt.getApplicationProtocol(sslSocket)
        } else null
    }

    override fun configureTlsExtensions(sslSocket: SSLSocket, hostname: String?, protocols: List<Protocol>) {
        if (matchesSocket(sslSocket)) {
            Conscrypt.setUseSessionTickets(sslSocket, true)
            // Protocol enums are mapped to their ALPN names before being passed as an array.
            Conscrypt.setApplicationProtocols(
                sslSocket, Platform.alpnProtocolNames(protocols).toTypedArray()
            )
        }
    }

    companion object {
        val socketAdapterFactory: DelegatingSocketAdapter.SocketAdapterFactory =
            object : DelegatingSocketAdapter.SocketAdapterFactory {

                // The && means isConscrypt runs only when the platform reports Conscrypt support.
                override fun matchesSocket(sslSocket: SSLSocket): Boolean {
                    return ConscryptPlatform.isSupported && Conscrypt.isConscrypt(sslSocket)
                }

                override fun createAdapter(sslSocket: SSLSocket): SocketAdapter {
                    return ConscryptSocketAdapter()
                }
            }
    }
}
