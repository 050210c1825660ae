/*
 * Callable that packages the selected avatar, the server type and the private server option into a
 * NewSpaceEntry and hands it to the settings callback.
 */
package mu.cluster.app.ui.lantadex

import androidx.compose.runtime.State
import app.avatar.AvatarPickerState
import app.lantadex.NewSpaceEntry
import mu.cluster.app.model.RoomPrivateServerOption
import mu.cluster.app.model.RoomServerType

internal class PrivateServerSettingsAction(
    private val onSettingsChanged: (NewSpaceEntry) -> Unit,
    private val provider: AvatarPickerState,
    private val serverTypeState: State<RoomServerType>,
    private val privateServerOptionState: State<RoomPrivateServerOption>,
) : () -> Unit {
    /**
     * Every value is read at call time rather than at construction, so the entry reflects the
     * latest selections.
     */
    override operator fun invoke() {
        onSettingsChanged(
            NewSpaceEntry(
                entryAvatar = provider.selectedAvatar,
                serverType = serverTypeState.value,
                privateServerOption = privateServerOptionState.value
            )
        )
    }
}
