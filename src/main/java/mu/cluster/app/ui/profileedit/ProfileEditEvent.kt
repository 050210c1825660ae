package mu.cluster.app.ui.profileedit

import app.ui.common.AchievementSelection

/**
 * Navigation-oriented event.
 */
sealed interface ProfileEditEvent {

    /**
     * Finish the [ProfileEditScreen].
     */
    data object Finish : ProfileEditEvent

    /**
     * Requests the achievement selection for [achievementTitle].
     */
    data class AchievementSelect(val achievementTitle: AchievementSelection) : ProfileEditEvent

}
