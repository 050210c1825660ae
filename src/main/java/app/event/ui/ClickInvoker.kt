/*
 * Wraps a text and callback; invoking passes that text along.
 */
package app.event.ui

class ClickInvoker(val text: String, val onClick: (String) -> Unit) : Function0<Unit> {
  override fun invoke() {
    onClick(text)
  }
}
