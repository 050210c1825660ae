/*
 * Creates a room server, then logs a new-server entry analytics event and navigates into the new
 * room. It does the logging and navigation only if the entry dialog open at the start was the
 * create-new-space one. Private servers log their two entry permissions as "true" or "false"
 * strings; other server types log only their type.
 */
package mu.cluster.app.ui.lantadex

import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsParam
import mu.cluster.api.models.WorldRoomCreateResponse
import mu.cluster.app.model.RoomPrivateServerOption
import mu.cluster.app.model.RoomServerType

internal suspend fun LantaDexViewModel.entryNewRoom(
    roomServerType: RoomServerType,
    roomPrivateServerOption: RoomPrivateServerOption,
    roomServerName: String,
) {
    // The dialog shown when the entry started decides where to go once the room exists.
    val modalBottomSheetType = mutableState.value.modalBottomSheetType
    // The room is created before the dialog check, so the create request is sent even when the
    // function then returns without logging or navigating.
    val worldRoomCreateResponse: WorldRoomCreateResponse = createRoomServer(
        roomPrivateServerOption = roomPrivateServerOption,
        roomServerType = roomServerType,
    )
    // The dialog type was read before the suspending create call, so a dialog change while the
    // request runs does not affect this check.
    val entryNewSpaceParam =
        (modalBottomSheetType as? LantaDexViewModel.EntryDialog.CreateNewSpace)?.param ?: return
    val analyticsEvent = if (roomServerType == RoomServerType.PRIVATE) {
        LantaDexViewModel.Intent.LogPrivateServerEvent(
            AnalyticsEvent.WORLD_NEW_SERVER_ENTRY,
            AnalyticsParam.AnalyticsParams.createServerType(roomServerType),
            AnalyticsParam(
                "is_everyone_can_entry",
                if (roomPrivateServerOption.isEveryoneCanEntry) "true" else "false"
            ),
            AnalyticsParam(
                "is_friend_can_entry",
                if (roomPrivateServerOption.isFriendCanEntry) "true" else "false"
            )
        )
    } else {
        // Public and party servers log a single server_type parameter; for example, PARTY gives
        // server_type=party.
        LantaDexViewModel.Intent.LogEvent(
            AnalyticsEvent.WORLD_NEW_SERVER_ENTRY,
            AnalyticsParam(
                "server_type",
                when (roomServerType) {
                    RoomServerType.PUBLIC -> "public"
                    RoomServerType.PRIVATE -> "private"
                    RoomServerType.PARTY -> "party"
                }
            )
        )
    }
    handleIntent(analyticsEvent)
    // The navigation param is the dialog's param with roomId replaced by the id the server
    // returned.
    navigateToRoomEntry(
        roomServerName,
        entryNewSpaceParam
            .copy(roomId = worldRoomCreateResponse.roomId)
    )
}
