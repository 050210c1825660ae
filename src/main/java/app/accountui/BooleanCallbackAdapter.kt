/*
 * Wraps a Boolean callback in a class instance that passes each value straight through to it.
 */
package app.accountui

internal class BooleanCallbackAdapter(private val callback: (Boolean) -> Unit) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        callback(value)
    }
}
