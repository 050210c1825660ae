/*
 * Renders the display-name section as a lazy-list item by passing the profile's display name and
 * its validation to BioField, with each edit reported through onNameChange.
 */
package app.profileedit.content

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import mu.cluster.app.ui.profileedit.ProfileEditState2.ContentReady

@Composable
fun LazyItemScope.DisplayNameSectionContent(
    uiState: ContentReady,
    onNameChange: (String) -> Unit
) {
    BioField(
        text = uiState.profileEdit.displayName,
        validation = uiState.profileEdit.displayNameValidation,
        enabled = uiState.isUpdating,
        onValueChange = onNameChange
    )
}
