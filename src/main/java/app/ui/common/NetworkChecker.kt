package app.ui.common

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

/**
 * Tells whether the device has no usable network, so error handling can show the connection
 * message and skip crash reporting.
 */
class NetworkChecker(private val context: Context) {
    /**
     * Reads the current state on each call; no result is cached.
     */
    fun isOffline(): Boolean {
        // No ConnectivityManager, or no active network, counts as offline.
        val manager = context.getSystemService(ConnectivityManager::class.java) ?: return true
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return true
        // A network without the internet capability also counts as offline.
        return !capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }
}
