/*
 * Creates a room for the loaded world through the API, logs a new-portal analytics event, then
 * starts creating a portal for the new room on the view model's scope. A failed create-room call
 * throws out of createPortal before anything is logged, so only rooms that were created get
 * tracked. The portal step runs in its own coroutine, and its errors go to the view model's common
 * exception handler rather than to the caller.
 */
package mu.cluster.app.ui.lantadex

import androidx.lifecycle.viewModelScope
import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsParam
import kotlinx.coroutines.launch
import mu.cluster.api.models.PostCreateRoomWorldRoomSetPayload
import mu.cluster.app.model.RoomPrivateServerOption
import mu.cluster.app.model.RoomServerType
import mu.cluster.app.model.successOrThrow

private suspend fun createPortal(
    serverType: RoomServerType,
    privateServerOption: RoomPrivateServerOption,
    viewModel: LantaDexViewModel
) {
    val apiServerType = serverType.toApiValue()
    // The private server option is sent only for PRIVATE rooms; for PUBLIC or PARTY rooms the
    // payload carries null.
    val apiPrivateServerOption =
        if (serverType == RoomServerType.PRIVATE) privateServerOption.toApiValue() else null
    val createRoomWorldRoomSetPayload = PostCreateRoomWorldRoomSetPayload(
        apiPrivateServerOption,
        apiServerType
    )

    val worldId = viewModel.mutableState.value.lantaDex?.wrsId ?: ""
    val createRoomResponse = viewModel.apiClient.createRoom(
        worldId = worldId,
        payload = createRoomWorldRoomSetPayload
    ).successOrThrow()

    // PRIVATE rooms log the two entry flags as "true"/"false" strings. For example, a room closed
    // to everyone but open to friends logs is_everyone_can_entry=false and
    // is_friend_can_entry=true. Other room types log only server_type.
    when (serverType) {
        RoomServerType.PRIVATE -> {
            viewModel.logEvent(
                LantaDexViewModel.TrackingEvent.NewPrivateServerPortal(
                    AnalyticsEvent.WORLD_NEW_SERVER_PORTAL,
                    arrayOf(
                        AnalyticsParam.AnalyticsParams.createServerType(serverType),
                        AnalyticsParam(
                            "is_everyone_can_entry",
                            if (privateServerOption.isEveryoneCanEntry) "true" else "false"
                        ),
                        AnalyticsParam(
                            "is_friend_can_entry",
                            if (privateServerOption.isFriendCanEntry) "true" else "false"
                        )
                    )
                )
            )
        }

        else -> viewModel.logEvent(
            LantaDexViewModel.TrackingEvent.NewServerPortal(
                AnalyticsEvent.WORLD_NEW_SERVER_PORTAL,
                arrayOf(
                    AnalyticsParam(
                        name = "server_type",
                        value = when (serverType) {
                            RoomServerType.PUBLIC -> "public"
                            RoomServerType.PARTY -> "party"
                            RoomServerType.PRIVATE -> "private"
                        }
                    )
                )
            )
        )
    }
    val roomId = createRoomResponse.roomId

    viewModel.viewModelScope.launch(viewModel.commonExceptionHandler) {
        viewModel.createRoomPortal(roomId)
    }
}
