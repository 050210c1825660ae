/*
 * Forwards invoke to the delegate's onClose; does nothing while delegate is null.
 */
package mu.cluster.nativelibs.browser

class CloseEventHandler {
    var delegate: CloseEventCallback? = null

    fun invoke() {
        delegate?.onClose()
    }
}
