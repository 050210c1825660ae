/*
 * Builds the dialog body for entering a Space room, passing EntryDialogBody the picker type, the
 * button type and two callbacks. state must be MainIntent.RoomEntry.Space, or the casts throw.
 */
package mu.cluster.app.ui.main

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.avatar.AvatarPickerState as AppState3
import app.avatar.EntryDialogBody
import app.ui.common.AvatarInfo
import app.ui.common.Consumable

/**
 * Dialog content shown for a space room entry.
 */
fun roomEntryDialogContent(
  hostState: AppState3,
  state: MainIntent,
  content: (MainIntent.RoomEntry, AvatarInfo) -> Unit,
  stateHolder: Consumable<MainIntent>,
  onItemClick: (MainIntent.RoomEntry) -> Unit,
): @Composable () -> Unit = {
  EntryDialogBody(
    hostState.type,
    (state as MainIntent.RoomEntry.Space).entryButtonType,
    {
      content(
        state as MainIntent.RoomEntry.Space,
        hostState.selectedAvatar,
      )
      // Both buttons consume stateHolder after their callback runs.
      stateHolder.consume()
    },
    {
      onItemClick(
        state as MainIntent.RoomEntry.Space
      )
      stateHolder.consume()
    },
    remember(hostState) {
      // Keyed on hostState, so the action is rebuilt only when hostState changes.
      DispatchFirstEventAction(hostState)
    },
  )
}
