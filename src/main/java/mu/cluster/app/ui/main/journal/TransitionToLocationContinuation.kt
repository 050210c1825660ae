/*
 * Navigates from a journal's location to the detail screen that matches its world, event or craft
 * type. When the photo feed mission flag is on, it first sends a mission achievement.
 */
package mu.cluster.app.ui.main.journal

import app.analytics2.Destination
import android.app.Application
import app.ui.common.Journal
import app.ui.common.MissionTarget
import app.context.FeatureFlag
import mu.cluster.app.ui.main.journal.JournalViewModel.Target

internal suspend fun JournalViewModel.transitionToLocation(
    location: Journal.Location,
    from: Destination
) {
    if (FeatureFlag.IS_PHOTO_FEED_MISSION.isEnabled(getApplication<Application>())) {
        missionAchieveSender.send(MissionTarget.OPEN_WORLD_DETAIL_FROM_JOURNAL)
    }
    // Each location type maps to one Target that carries its wrsId and the origin destination.
    // This when expression has no else branch, so any new type must be added here.
    _navigationEvents.emit(
        when (location.worldRoomSetType) {
            is Journal.WorldRoomSetType2.World ->
                Target.LantaDex(location.worldRoomSetType.wrsId, from)
            is Journal.WorldRoomSetType2.Event ->
                Target.EventDetail(location.worldRoomSetType.wrsId, from)
            is Journal.WorldRoomSetType2.Craft ->
                Target.CraftDetail(location.worldRoomSetType.wrsId, from)
        }
    )
}
