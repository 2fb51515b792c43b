package app.tls.platform

import e5.AlpnInfo
import e5.PlatformInfo
import javax.net.ssl.SSLSocket
import okhttp3.Protocol
import org.conscrypt.Conscrypt

/**
 * Implement ALPN methods on Conscrypt sockets/
 */
class ConscryptPlatform : SocketAdapter {

    override fun isConscrypt(socket: SSLSocket) = Conscrypt.isConscrypt(socket)
    override fun isSupported() = PlatformInfo.isSupported()

    /**
     * Non-Conscrypt sockets get null instead of a Conscrypt call.
     */
    override fun getSelectedProtocol(socket: SSLSocket) =
        if (isConscrypt(socket)) Conscrypt.getApplicationProtocol(socket) else null

    override fun configureProtocols(
        socket: SSLSocket,
        engine: String?,
        protocols: List<Protocol>
    ) {
        // Non-Conscrypt sockets are left untouched and engine is ignored. Session tickets are
        // switched on alongside the ALPN list.
        if (isConscrypt(socket)) {
            Conscrypt.setUseSessionTickets(socket, true)
            Conscrypt.setApplicationProtocols(
                socket,
                AlpnInfo.protocolNames(protocols).toTypedArray()
            )
        }
    }

    class ConscryptFactory : DelegatingPlatform.SocketAdapterFactory {
        /**
         * Both conditions must hold: PlatformInfo reports available and the socket is a Conscrypt
         * one.
         */
        override fun matchesSocket(socket: SSLSocket) =
            PlatformInfo.isAvailable() && Conscrypt.isConscrypt(socket)

        override fun createAdapter(socket: SSLSocket): SocketAdapter {
            // Each call builds a new adapter, which keeps no state.
            return ConscryptPlatform()
        }
    }

    companion object {
        private val factory = ConscryptFactory()
        fun getFactory() = factory
    }
}
