/*
 * Holds the picked avatar and the current AvatarEvent as Compose snapshot state, so any composable
 * reading either one recomposes when it is assigned; type always starts at PreEnterDetail.
 */
package app.avatar

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import app.ui.common.AvatarInfo

class AvatarPickerState(initialSelectedAvatar: AvatarInfo) {
    var selectedAvatar by mutableStateOf(initialSelectedAvatar)

    var type by mutableStateOf<AvatarEvent>(AvatarEvent.PreEnterDetail)
}
