/*
 * A shared () -> Unit instance whose invoke does nothing.
 */
package app.ui.common

object NoOpAction: () -> Unit {
    override fun invoke() {

    }
}
