/*
 * A second shared () -> Unit object whose invoke does nothing.
 */
package app.ui.common

object NoOpAction2 : () -> Unit {
    override fun invoke() {

    }
}
