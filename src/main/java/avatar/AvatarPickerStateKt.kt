package avatar

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.avatar.AvatarPickerState
import app.ui.common.AvatarInfo

/** Picker state that starts on [initialSelectedAvatar] and is kept across recompositions. */
@Composable
fun rememberAvatarPickerState(initialSelectedAvatar: AvatarInfo): AvatarPickerState =
    remember(initialSelectedAvatar) { AvatarPickerState(initialSelectedAvatar) }
