/*
 * Passes the text, its BioValidation result, the enabled flag and the change callback unchanged to
 * NameField, without reading any screen state.
 */
package app.profileedit.content

import androidx.compose.runtime.Composable
import mu.cluster.app.ui.profileedit.BioValidation

@Composable
fun ProfileEditFieldContent(
    text: String,
    section: BioValidation,
    enabled: Boolean,
    onChange: (String) -> Unit
) {
    NameField(
        name = text,
        validation = section,
        enabled = enabled,
        onValueChange = onChange
    )
}
