/*
 * Wraps a photo action, an enabled flag and a click callback in a composable lambda object that
 * renders AchievementSelector with them when invoked.
 */
package app.profileedit.content

import androidx.compose.runtime.Composable
import mu.cluster.app.ui.profileedit.ProfileEdit as ProfileEditState

internal class ProfileEditActionLambda(
    private val action: ProfileEditState.Photo,
    private val enabled: Boolean,
    private val onClick: () -> Unit,
    private val flags: Int,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        AchievementSelector(action, enabled, onClick)
    }
}
