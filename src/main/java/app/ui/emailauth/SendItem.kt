/*
 * Returns a lazy-list item with a VerifyButton calling onSend, given form.isInputEmailValid as its
 * enabled flag.
 */
package app.ui.emailauth

import app.account.EmailSetting
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal fun SendItem(
    onSend: () -> Unit,
    form: EmailSetting): @Composable LazyItemScope.() -> Unit = {
    val enabled = form.isInputEmailValid
    VerifyButton(onSend, enabled)
}
