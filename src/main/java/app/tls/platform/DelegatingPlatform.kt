/*
 * Lets a socket adapter be registered with OkHttp before it is known whether its socket type
 * exists in the process. Matching is answered by the factory, while the adapter itself is built on
 * the first protocol query or TLS setup that sees a matching socket.
 */
package app.tls.platform

import javax.net.ssl.SSLSocket
import okhttp3.Protocol
import okhttp3.internal.platform.android.SocketAdapter

/**
 * Socket adapter that creates its delegate from the factory for the first matching socket
 * and forwards calls to it.
 */
class DelegatingPlatform(
    private val factory: SocketAdapterFactory,
) : SocketAdapter {

    private var delegate: SocketAdapter? = null

    override fun matchesSocket(socket: SSLSocket) = factory.matchesSocket(socket)
    /**
     * Always true, so whether this adapter applies depends on matchesSocket alone.
     */
    override fun isSupported() = true

    /**
     * Returns null until a matching socket has been seen.
     */
    override fun getSelectedProtocol(socket: SSLSocket): String? {
        return readDelegate(socket)?.getSelectedProtocol(socket)
    }

    override fun configureTlsExtensions(
        socket: SSLSocket,
        engine: String?,
        protocols: List<Protocol>
    ) {
        readDelegate(socket)?.configureTlsExtensions(socket, engine, protocols)
    }

    /**
     * Synchronized so that concurrent connections create at most one delegate. Once set, the same
     * delegate is returned for every later socket without consulting the factory again.
     */
    @Synchronized
    private fun readDelegate(socket: SSLSocket): SocketAdapter? {
        if (delegate == null && factory.matchesSocket(socket)) {
            delegate = factory.createAdapter(socket)
        }
        return delegate
    }

    interface SocketAdapterFactory {
        fun matchesSocket(socket: SSLSocket): Boolean
        fun createAdapter(socket: SSLSocket): SocketAdapter?
    }
}
