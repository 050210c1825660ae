/*
 * Holds a dropdown field's title, options, open state and callbacks, and passes them to
 * CategoryDropdownField each time it is invoked.
 */
package app.worldedit.ui2

import androidx.compose.runtime.Composable

class DropdownFormContent(
    private val onCancel: () -> Unit,
    private val title: String,
    private val enabled: Boolean,
    private val onDismiss: () -> Unit,
    private val options: Map<Any, String>,
    private val onSelect: (Any) -> Unit,
    private val flags: Int,
) {
    // Restarts CategoryDropdownField with the stored arguments, forcing recomposition
    @Composable
    operator fun invoke() {
        // enabled is passed as isExposed, and onCancel is passed as the field's onClick handler.
        CategoryDropdownField(
            title=title,
            options=options,
            onSelect=onSelect,
            isExposed= enabled,
            onDismissRequest=onDismiss,
            onClick=onCancel
        )
    }
}
