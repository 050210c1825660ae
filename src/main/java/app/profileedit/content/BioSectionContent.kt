/*
 * Renders the bio section as a lazy-list item by passing the profile's bio and its validation to
 * NameField, with each edit reported through onBioChange.
 */
package app.profileedit.content

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import mu.cluster.app.ui.profileedit.ProfileEditState2.ContentReady

@Composable
fun LazyItemScope.BioSectionContent(
    uiState: ContentReady,
    onBioChange: (String) -> Unit
) {
    NameField(
        name = uiState.profileEdit.bio,
        validation = uiState.profileEdit.bioValidation,
        enabled = uiState.isUpdating,
        onValueChange = onBioChange
    )
}
