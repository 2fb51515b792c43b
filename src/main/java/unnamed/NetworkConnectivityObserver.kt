/*
 * Reports whether the device has an internet-capable network and forwards connect and lose events
 * to one NetworkStateListener. isConnected checks the active network on demand. registerCallback
 * stores the listener and registers a system callback. unregisterCallback must follow
 * registerCallback, because networkCallback is lateinit and throws otherwise.
 */
package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.net.ConnectivityManager.NetworkCallback
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest

class NetworkConnectivityObserver(context: Context) {
    private val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    private lateinit var networkCallback: NetworkCallback
    private var callback: NetworkStateListener? = null

    interface NetworkStateListener {
        fun onNetworkConnectionChanged(isConnected: Boolean)
    }

    fun isConnected(): Boolean {
        val activeNetwork = connectivityManager.activeNetwork ?: return false
        val capabilities = connectivityManager.getNetworkCapabilities(activeNetwork) ?: return false
        // The active network must report the INTERNET capability; a network without it counts as
        // disconnected.
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    fun registerCallback(callback: NetworkStateListener) {
        this.callback = callback
        val request = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .build()

        networkCallback = object : NetworkCallback() {
            override fun onAvailable(network: Network) {
                super.onAvailable(network)
                // The listener is read through the outer field when each event arrives, so once
                // unregisterCallback nulls it, no further events are forwarded.
                this@NetworkConnectivityObserver.callback?.onNetworkConnectionChanged(true)
            }

            override fun onLost(network: Network) {
                super.onLost(network)
                this@NetworkConnectivityObserver.callback?.onNetworkConnectionChanged(false)
            }
        }

        connectivityManager.registerNetworkCallback(request, networkCallback)
    }

    fun unregisterCallback() {
        connectivityManager.unregisterNetworkCallback(networkCallback)
        this.callback = null
    }
}
