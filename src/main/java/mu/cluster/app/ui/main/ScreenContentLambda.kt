/*
 * Composable body of the entry dialog, which wires EntryDialogBody's entry, portal-set and
 * avatar-change clicks to actions over one intent. It passes the picker's current type as the
 * dialog state.
 */
package mu.cluster.app.ui.main

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.avatar.AvatarPickerState
import app.avatar.EntryDialogBody
import app.ui.common.AvatarInfo
import app.ui.common.Consumable

internal class ScreenContentLambda(
    private val eventSink: AvatarPickerState,
    private val state: MainIntent,
    private val content: (MainIntent.RoomEntry, AvatarInfo) -> Unit,
    private val dialogController: Consumable<MainIntent>,
    private val onItem: (MainIntent.RoomEntry) -> Unit
) {
@Composable
operator fun invoke() {
    // The entry, portal-set and avatar-change clicks all act on the same intent, picker state and
    // dialog consumable.
    val onEnterRoom: () -> Unit = ScopedActionInvoker(
        action = content,
        intent = state,
        avatarPicker = eventSink,
        consumable = dialogController,
    )

    // Rebuilt on every composition, unlike the remembered avatar-change action below.
    val onSelectAndDismiss = SelectAndDismissAction(
        onSelect = onItem,
        state = state,
        dialogController = dialogController,
    )

    val onGoToAvatarList = remember(eventSink) {
        DispatchFirstEventAction(
            eventSink = eventSink,
        )
    }

    // Takes the button type from an Event, else from a Space; any other intent throws
    // ClassCastException.
    val entryButtonType = (state as? MainIntent.RoomEntry.Event)?.entryButtonType ?: (state as MainIntent.RoomEntry.Space).entryButtonType

    EntryDialogBody(
        entryDialogStateType = eventSink.type,
        entryButtonType = entryButtonType,
        onClickEntry = onEnterRoom,
        onClickPortalSet = onSelectAndDismiss,
        onClickAvatarChange = onGoToAvatarList
    )
}
}
