/*
 * Done-action callback for a text field that hides the soft keyboard when a controller was
 * supplied.
 */
package app.jaltavex.ui

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.platform.SoftwareKeyboardController

class FocusClearHandler : Function1<KeyboardActionScope, Unit> {
	private val keyboardController: SoftwareKeyboardController?
	constructor(keyboardController: SoftwareKeyboardController?) {
		this.keyboardController = keyboardController
	}

	override fun invoke(receiver: KeyboardActionScope) {
		// A null controller makes the action a no-op.
		if (keyboardController != null) return keyboardController.hide()
		return
	}
}
