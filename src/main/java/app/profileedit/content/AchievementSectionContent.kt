/*
 * Renders the achievement selector as a lazy-list item: it gets the profile's photo, uses the
 * isUpdating flag as its enabled state, and calls onSave when clicked.
 */
package app.profileedit.content

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import mu.cluster.app.ui.profileedit.ProfileEditState2.ContentReady

@Composable
fun LazyItemScope.AchievementSectionContent(
    uiState: ContentReady,
    onSave: () -> Unit
) {
    AchievementSelector(
        photo = uiState.profileEdit.photo,
        enabled = uiState.isUpdating,
        onClick = onSave
    )
}
