/*
 * Composable body that reads the picker state and the room-entry intent to render
 * GroupSheetContent with the avatar list, current selection and click handlers. Avatar taps and
 * the add-avatar click write into the shared picker state, which the next composition reads again.
 * The header click passes the event's wrsId to onError and consumes the dialog.
 */
package mu.cluster.app.ui.main

import app.analytics2.ScreenViewTracker
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.avatar.AvatarPickerState
import app.avatar.EntryDialogScreenTracker
import app.ui.common.AvatarInfo
import app.ui.common.Consumable

class MainScaffoldLambda(
    private val eventSink: AvatarPickerState,
    private val state: MainIntent,
    private val hostContext: ScreenViewTracker,
    private val onError: (String) -> Unit,
    private val dialogController: Consumable<MainIntent>
) {
  @Composable
  operator fun invoke(paddingValues: PaddingValues) {
    val currentEvent = eventSink.type
    // The intent must be an Event; a Space or any other intent throws ClassCastException here.
    val entryModalContentType = (state as MainIntent.RoomEntry.Event).entryModalContentType
    val avatars: List<AvatarInfo> = state.entryDialogParam.avatars
    val selectedAvatar = eventSink.selectedAvatar
    val screenTracker = EntryDialogScreenTracker(
      screenTracker = hostContext,
      screenClass = "MainActivity",
    )

    val onCreateWrsId = SelectFollowerAction(
      onSelect = onError,
      state = state,
      dialogController = dialogController,
    )

    // Keyed on the picker state, so the handler instance stays the same across recompositions.
    val onAvatarSelected = remember(eventSink) {
      AvatarSelectedHandler2(
        eventSink = eventSink,
      )
    }

    val onCreateRoom = remember(eventSink) {
      DispatchSecondEventAction(
        eventSink = eventSink,
      )
    }

    GroupSheetContent(
      contentPadding = paddingValues,
      avatars = avatars,
      onHeaderClick = onCreateWrsId,
      onAddAvatarClick = onCreateRoom,
      onAvatarClick = onAvatarSelected,
      selectedAvatar = selectedAvatar,
      detail = entryModalContentType,
      sheetStyle = screenTracker,
      listState = currentEvent
    )
  }
}
