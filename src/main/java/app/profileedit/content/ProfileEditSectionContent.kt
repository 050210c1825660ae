/*
 * Passes an AchievementSelection straight to AvatarWithUploadButton as its photo, with onAction as
 * the click handler.
 */
package app.profileedit.content

import app.ui.common.AchievementSelection

import androidx.compose.runtime.Composable

@Composable
fun ProfileEditSectionContent(
    state: AchievementSelection,
    onAction: () -> Unit
) {
    AvatarWithUploadButton(
        photo = state,
        onClick = onAction
    )
}
