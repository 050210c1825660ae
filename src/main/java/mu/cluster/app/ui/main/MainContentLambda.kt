package mu.cluster.app.ui.main

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.avatar.AppState3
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
    hostState.pickerState,
    (state as MainIntent.RoomEntry.Space).entryButtonType,
    {
      // The casts assume state is a Space entry; any other intent throws ClassCastException when
      // this content runs.
      content(
        state as MainIntent.RoomEntry.Space,
        hostState.avatarInfo,
      )
      // Consumes the intent after either button action so it is not handled twice.
      stateHolder()
    },
    {
      onItemClick(
        state as MainIntent.RoomEntry.Space
      )
      stateHolder()
    },
    remember(hostState) {
      { hostState.dismiss() }
    },
  )
}
