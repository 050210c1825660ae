package app.profileedit.content

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda
import mu.cluster.app.ui.profileedit.ProfileEdit as ProfileEditState
import recompose.ComposerChangedFlags

/**
 * Captures the photo info, enabled state and click handler so the selector can be recomposed
 * later.
 */
internal class ProfileEditActionLambda(
    private val action: ProfileEditState.Photo,
    private val enabled: Boolean,
    private val onClick: () -> Unit,
    private val flags: Int,
) : Lambda<Unit>(2), Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, changed: Int) {
        // Uses the captured flags with bit 0x1 set rather than the changed argument, so this call
        // is always treated as changed.
        AchievementSelector(action, enabled, onClick, composer, ComposerChangedFlags.update(flags or 0x1))
    }
}
