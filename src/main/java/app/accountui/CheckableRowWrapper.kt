/*
 * Passes label, callback and checked state on to LabeledCheckbox, reordered to match its
 * parameters.
 */
package app.accountui

import androidx.compose.runtime.Composable

@Composable
internal fun CheckableRowWrapper(
    isChecked: Boolean,
    label: String,
    onCheckedChange: (Boolean) -> Unit,
) {
    LabeledCheckbox(label, onCheckedChange, isChecked)
}
