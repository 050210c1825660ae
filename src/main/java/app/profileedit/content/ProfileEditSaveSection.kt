/*
 * Renders AvatarWithUploadButton as a lazy-list item, giving it the profile's achievement title as
 * its photo and the click callback unchanged.
 */
package app.profileedit.content

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import mu.cluster.app.ui.profileedit.ProfileEditState2.ContentReady

@Composable
fun LazyItemScope.ProfileEditSaveSection(
    uiState: ContentReady,
    onClick: () -> Unit
) {
    AvatarWithUploadButton(
        photo = uiState.profileEdit.achievementTitle,
        onClick = onClick
    )
}
