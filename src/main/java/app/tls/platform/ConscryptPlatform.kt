/*
 * Lets OkHttp do ALPN on sockets provided by Conscrypt. The adapter recognises Conscrypt sockets,
 * reads the negotiated protocol from them, and turns on session tickets and sets the offered
 * protocols. The nested factory plugs it into DelegatingPlatform, which builds the adapter only
 * after it sees a matching socket. The companion holds the one factory instance that callers
 * share.
 */
package app.tls.platform

import javax.net.ssl.SSLSocket
import okhttp3.Protocol
import okhttp3.internal.platform.Platform
import okhttp3.internal.platform.android.SocketAdapter
import org.conscrypt.Conscrypt

/**
 * Implement ALPN methods on Conscrypt sockets/
 */
class ConscryptPlatform : SocketAdapter {

    override fun matchesSocket(socket: SSLSocket) = Conscrypt.isConscrypt(socket)
    override fun isSupported() = okhttp3.internal.platform.ConscryptPlatform.isSupported

    /**
     * A socket from any other provider reports no protocol.
     */
    override fun getSelectedProtocol(socket: SSLSocket) =
        if (matchesSocket(socket)) Conscrypt.getApplicationProtocol(socket) else null

    override fun configureTlsExtensions(
        socket: SSLSocket,
        engine: String?,
        protocols: List<Protocol>
    ) {
        if (matchesSocket(socket)) {
            Conscrypt.setUseSessionTickets(socket, true)
            // alpnProtocolNames drops HTTP/1.0 and turns, for example, [HTTP_2, HTTP_1_1] into
            // ["h2", "http/1.1"].
            Conscrypt.setApplicationProtocols(
                socket,
                Platform.alpnProtocolNames(protocols).toTypedArray()
            )
        }
    }

    class ConscryptFactory : DelegatingPlatform.SocketAdapterFactory {
        /**
         * Both checks are needed: Conscrypt must be usable in this runtime and the socket must be
         * one of its own, since DelegatingPlatform calls createAdapter only after this returns
         * true.
         */
        override fun matchesSocket(socket: SSLSocket) =
            okhttp3.internal.platform.ConscryptPlatform.isSupported && Conscrypt.isConscrypt(socket)

        override fun createAdapter(socket: SSLSocket): SocketAdapter {
            return ConscryptPlatform()
        }
    }

    companion object {
        private val factory = ConscryptFactory()
        fun getFactory() = factory
    }
}
