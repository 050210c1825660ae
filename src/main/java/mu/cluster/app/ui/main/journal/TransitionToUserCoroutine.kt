/*
 * Handles a tap on a journal author. Deleted authors are ignored; when the photo-feed mission flag
 * is on, the profile-opening mission is reported; then navigation to that username is emitted.
 */
package mu.cluster.app.ui.main.journal

import android.app.Application
import app.context.FeatureFlag
import app.ui.common.Journal
import app.ui.common.MissionTarget

internal suspend fun JournalViewModel.transitionToUser(author: Journal.Author) {
    if (author.isDeleted) return
    if (FeatureFlag.IS_PHOTO_FEED_MISSION.isEnabled(getApplication<Application>())) {
        missionAchieveSender.send(MissionTarget.OPEN_PROFILE_FROM_JOURNAL)
    }
    _navigationEvents.emit(JournalViewModel.Target.User(author.username))
}
