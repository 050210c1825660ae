/*
 * Composable body of the entry dialog for a space room entry. It passes the picker state's type
 * and the entry's button type to EntryDialogBody and wires three callbacks. The entry and portal
 * callbacks are built anew on every run. The avatar-change callback is kept in the composition.
 */
package mu.cluster.app.ui.hotfriendsjoiningin

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import mu.cluster.app.ui.hotfriendsjoiningin.HotFriendsJoiningEntry.RoomEntryEvent
import mu.cluster.app.ui.hotfriendsjoiningin.HotFriendsJoiningEntry.RoomEntryEvent.Space as SpaceRoomEntry
import androidx.compose.runtime.cache
import app.avatar.AvatarPickerState
import app.avatar.EntryDialogBody
import app.ui.common.AvatarInfo

class HotFriendsJoiningInContentLambda(
    private val viewModel: AvatarPickerState,
    private val state: SpaceRoomEntry,
    private val onItemClick: (RoomEntryEvent, AvatarInfo) -> Unit,
    private val onBack: () -> Unit,
    private val onTransition: (RoomEntryEvent) -> Unit,
) : @Composable (Composer, Int) -> Unit {
  @Composable
  override fun invoke(composer: Composer, changed: Int) {
    // Skip only when the inputs are unchanged and the composer allows skipping.
    if (changed and 0b1011 != 0b0010 || !composer.skipping) {
      EntryDialogBody(
          entryDialogStateType = viewModel.type,
          entryButtonType = state.entryButtonType,
          onClickEntry = EntrySelectAction(
              onItemClick,
              state,
              viewModel,
              onBack
          ),
          onClickPortalSet = SheetTypeSelectAction(
              onTransition,
              state,
              onBack
          ),
          onClickAvatarChange = run {
            // The HideSheetAction stored here is reused across recompositions and is rebuilt only
            // when the composer reports viewModel as changed.
            composer.startReplaceableGroup(1277401089)
            val hideSheetAction = composer.cache(composer.changed(viewModel)) { HideSheetAction(viewModel) }
            composer.endReplaceableGroup()
            hideSheetAction
          }
      )
    } else {
      // Nothing is re-emitted, so the dialog's earlier output is kept.
      composer.skipToGroupEnd()
    }
  }
}
