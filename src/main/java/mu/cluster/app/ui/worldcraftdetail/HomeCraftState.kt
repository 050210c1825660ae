/*
 * Closed set of home-craft contexts; RoomCraft carries a room id, while WrsCraft and
 * OtherHomeCraft each carry a wrs id.
 */
package mu.cluster.app.ui.worldcraftdetail

sealed class HomeCraftState {
    data object NotInitialized : HomeCraftState()
    data object OwnHomeCraft : HomeCraftState()
    data class RoomCraft(val roomId: String) : HomeCraftState()
    data class WrsCraft(val wrsId: String) : HomeCraftState()
    data class OtherHomeCraft(val wrsId: String) : HomeCraftState()
}
