/*
 * Returns a lazy-list item with an EmailInputField showing the current input and passing edits to
 * onValueChange.
 */
package app.ui.emailauth

import app.account.EmailSetting
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal fun EmailInputItem(form: EmailSetting, onValueChange: (String) -> Unit): @Composable LazyItemScope.() -> Unit = {
    EmailInputField(form.inputEmail, onValueChange)
}
