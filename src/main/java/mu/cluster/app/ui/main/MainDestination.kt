/*
 * Declares a closed set of cases that the main screen code can switch on. Cases that need no data
 * are singleton objects, and cases that need data are data classes holding ids, an entry origin or
 * UnityActivityArgs values. Data classes compare by their fields, so two cases with the same
 * values are equal.
 */
package mu.cluster.app.ui.main

import app.analytics2.Destination
import mu.cluster.app.bridge.UnityActivityArgs

/**
 * Being sealed, a `when` over it can be exhaustive, so adding a case makes every exhaustive `when`
 * fail to compile until the new case is handled.
 */
sealed interface MainDestination {
    data object SignIn : MainDestination
    data class Profile(
        val username: String,
    ) : MainDestination

    data object MessageSearch : MainDestination
    data object FriendSearch : MainDestination
    data object Setting : MainDestination
    /**
     * The origin is typed as Destination.DrawerHome here, while World and Event take
     * Destination.EntryModal, so the type limits which origin each case can record.
     */
    data class HomeDetail(
        val roomId: String,
        val roomEntryOriginPoint: Destination.DrawerHome,
    ) : MainDestination

    data class World(
        val wrsId: String,
        val roomEntryOriginPoint: Destination.EntryModal,
    ) : MainDestination

    data object MessageThreadList : MainDestination
    data object PririDor : MainDestination
    data object ZalnoBex : MainDestination
    data object PhotoList : MainDestination
    data object Avatar: MainDestination
    data object MyWorld: MainDestination
    data class Event(val wrsId: String,
                     val roomEntryOriginPoint: Destination.EntryModal) : MainDestination
    data object CCPurchase: MainDestination
    data object JaltaVex : MainDestination
    /**
     * These three cases wrap UnityActivityArgs values as they are, with no fields of their own.
     */
    data class RoomEntry(val args: UnityActivityArgs.RoomEntry) : MainDestination
    data class RoomPortalCreation(val args: UnityActivityArgs.RoomPortalCreation) : MainDestination
    data class WrsPortalCreation(val args: UnityActivityArgs.WrsPortalCreation) : MainDestination
    data class Follower(val userId: String) : MainDestination
    data class Following(val userId: String) : MainDestination
}
