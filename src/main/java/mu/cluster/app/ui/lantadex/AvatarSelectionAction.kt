/*
 * A no-argument callback that reads the avatar currently selected in the picker state and passes
 * it to the supplied handler.
 */
package mu.cluster.app.ui.lantadex

import app.avatar.AvatarPickerState
import app.ui.common.AvatarInfo

class AvatarSelectionAction(
    private val onAvatarSelected: (AvatarInfo) -> Unit,
    private val avatarPickerStateHolder: AvatarPickerState
): () -> Unit {
    override fun invoke() {
        // Handle avatar selection
        val avatar = avatarPickerStateHolder.selectedAvatar
        onAvatarSelected(avatar)
    }
}
