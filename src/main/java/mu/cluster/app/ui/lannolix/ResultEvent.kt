/*
 * Outcomes that end the screen: finish, or finish returning a selection.
 */
package mu.cluster.app.ui.lannolix

import app.ui.common.AchievementSelection

sealed interface ResultEvent {

    data object Finish : ResultEvent

    data class FinishAndSave(
        val achievementTitle: AchievementSelection
    ) : ResultEvent
}
