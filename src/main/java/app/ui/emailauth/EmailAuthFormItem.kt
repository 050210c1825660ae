/*
 * Returns a lazy-list item showing the setting's email and verified flag in a WeightedTextRow.
 */
package app.ui.emailauth

import app.account.EmailSetting
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal fun EmailAuthFormItem(form: EmailSetting): @Composable LazyItemScope.() -> Unit = {
    WeightedTextRow(form.email, form.isEmailVerified)
}
