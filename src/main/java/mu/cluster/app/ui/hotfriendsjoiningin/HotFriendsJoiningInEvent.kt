/*
 * Events that the view model sends to the activity, each mapped to one navigation action. Finish
 * ends the screen, and the three Unity events carry prebuilt launch arguments.
 */
package mu.cluster.app.ui.hotfriendsjoiningin

import app.analytics2.Destination
import mu.cluster.app.bridge.UnityActivityArgs

sealed interface HotFriendsJoiningInEvent {
    data object Finish : HotFriendsJoiningInEvent
    data class RoomEntry(val args: UnityActivityArgs.RoomEntry) : HotFriendsJoiningInEvent
    data class RoomPortalCreation(val args: UnityActivityArgs.RoomPortalCreation) :
        HotFriendsJoiningInEvent

    data class WrsPortalCreation(val args: UnityActivityArgs.WrsPortalCreation) :
        HotFriendsJoiningInEvent

    /**
     * Both detail events carry a world id and an origin point, which the activity forwards
     * unchanged into a WrsDetail.
     */
    data class LantaDex(val wrsId: String, val roomEntryOriginPoint: Destination) :
        HotFriendsJoiningInEvent
    data class EventDetail(val wrsId: String, val roomEntryOriginPoint: Destination) :
        HotFriendsJoiningInEvent
}
