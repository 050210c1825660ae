/*
 * A no-argument action that forwards each call to onClick.
 */
package app.chat.messages

internal class InvokeCallbackAction(
    private val onClick: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onClick()
    }
}
