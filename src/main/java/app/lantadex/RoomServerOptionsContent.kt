/*
 * Shows ServerTypeDialog as screen content. The current server type and private-server option come
 * in from the caller, and every user choice goes back out through the two callbacks. The caller
 * holds the state, so the dialog only shows what it is passed.
 */
package app.lantadex

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.modifier.screenContent
import mu.cluster.app.model.RoomPrivateServerOption
import mu.cluster.app.model.RoomServerType
import app.ui.lantadex.ServerTypeDialog

@Composable
fun RoomServerOptionsContent(
    paddingValues: PaddingValues,
    serverType: RoomServerType,
    privateServerOption: RoomPrivateServerOption,
    onServerTypeChanged: (RoomServerType) -> Unit,
    onPrivateServerOptionChanged: (RoomPrivateServerOption) -> Unit
) {
    // Only the bottom inset of paddingValues is used, and it is added after the uniform 16dp. For
    // example, a 56dp bottom inset gives 16 + 56 = 72dp at the bottom and 16dp on the other sides.
    ServerTypeDialog(
        modifier = Modifier
            .padding(16.dp)
            .padding(bottom = paddingValues.calculateBottomPadding())
            .screenContent(),
        selectedServerType = serverType,
        roomPrivateServerOption = privateServerOption,
        setSelectedServerType = onServerTypeChanged,
        setRoomPrivateServerOption = onPrivateServerOptionChanged
    )
}
