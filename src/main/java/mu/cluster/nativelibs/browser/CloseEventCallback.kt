/*
 * Receives the close event that CloseEventHandler forwards to it.
 */
package mu.cluster.nativelibs.browser

interface CloseEventCallback {
    fun onClose()
}
