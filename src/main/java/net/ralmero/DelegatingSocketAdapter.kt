/*
 * Waits for a socket to arrive before choosing a real SocketAdapter. The factory decides whether
 * the socket matches, and the first match builds a delegate that is cached and used for every
 * later call. Until then the protocol lookup returns null and configuring does nothing.
 */
package net.ralmero

import javax.net.ssl.SSLSocket
import okhttp3.Protocol
import okhttp3.internal.platform.android.SocketAdapter

/**
 * Delegating SocketAdapter blindly delegating to wrapped delegate instance.
 */
class DelegatingSocketAdapter
internal constructor(
    private val socketAdapterFactory: SocketAdapterFactory
) : SocketAdapter {

    private var delegate: SocketAdapter? = null

    override fun isSupported(): Boolean = true

    override fun matchesSocket(sslSocket: SSLSocket) = socketAdapterFactory.matchesSocket(sslSocket)

    override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
        val delegate = findDelegate(sslSocket)
        return delegate?.getSelectedProtocol(sslSocket)
    }

    override fun configureTlsExtensions(
        sslSocket: SSLSocket,
        hostname: String?,
        protocols: List<Protocol>
    ) {
        val delegate = findDelegate(sslSocket)
        delegate?.configureTlsExtensions(sslSocket, hostname, protocols)
    }

    // Synchronized so that concurrent first calls build the delegate only once. Once it is set, it
    // is returned without checking the socket again.
    @Synchronized
    fun findDelegate(socket: SSLSocket): SocketAdapter? {
        if (delegate == null && socketAdapterFactory.matchesSocket(socket)) {
            delegate = socketAdapterFactory.createAdapter(socket)
        }
        return delegate
    }

    interface SocketAdapterFactory {
        fun matchesSocket(sslSocket: SSLSocket): Boolean
        fun createAdapter(sslSocket: SSLSocket): SocketAdapter
    }
}
