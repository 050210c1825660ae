/*
 * Binds one deeplink to onClick as a no-argument callback that passes it on each invoke.
 */
package app.event.ui

class DeeplinkClickAction(
    val deeplink: String,
    val onClick: (String) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onClick(deeplink)
    }
}
