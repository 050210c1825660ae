/*
 * Chooses the dialog content by event state. PreEnterDetail records the entry-dialog screen and
 * draws the caller's content slot, while AvatarChange records the avatar-selection screen and
 * shows avatarPicker. Any other state draws nothing and records nothing.
 */
package app.avatar

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.analytics2.AnalyticsScreen
import app.ui.common.AvatarInfo
import app.report.trackScreen

@Composable
fun EntryDialogContent(
    paddingValues: PaddingValues,
    entryDialogStateType: AvatarEvent,
    avatars: List<AvatarInfo>,
    selectedAvatar: AvatarInfo,
    entryDialogScreenTracker: EntryDialogScreenTracker,
    onClickAvatar: (AvatarInfo) -> Unit,
    onClickBack: () -> Unit,
    content: @Composable (PaddingValues) -> Unit
) {
    when (entryDialogStateType) {
        is AvatarEvent.PreEnterDetail -> {
            // Both branches log with the tracker's screenClass and differ only in the
            // AnalyticsScreen value.
            trackScreen(
                screenTracker = entryDialogScreenTracker.screenTracker,
                screen = AnalyticsScreen.ENTRY_DIALOG,
                screenClass = entryDialogScreenTracker.screenClass
            )
            // The padding goes to content unchanged, so the slot decides how to apply it. The
            // picker instead receives it as a padding modifier.
            content.invoke(paddingValues)
        }

        is AvatarEvent.AvatarChange -> {
            trackScreen(
                screenTracker = entryDialogScreenTracker.screenTracker,
                screen = AnalyticsScreen.SELECT_AVATAR_DIALOG,
                screenClass = entryDialogScreenTracker.screenClass
            )
            avatarPicker(
                modifier = Modifier.padding(paddingValues),
                selected = selectedAvatar,
                avatars = avatars,
                onClickAvatar = onClickAvatar,
                onClickBack = onClickBack
            )
        }

        else -> {}
    }
}
