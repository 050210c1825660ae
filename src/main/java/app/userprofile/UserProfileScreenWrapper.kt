package app.userprofile

import androidx.compose.runtime.Composer
import compose.ComposerChangedFlags
import mu.cluster.app.ui.userprofile.ProfileEditButton

class UserProfileScreenWrapper(private val changed: Int, private val content: () -> Unit) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // Bit 1 is forced into the changed flags before they are passed on; the incoming p2 is
        // ignored.
        ProfileEditButton(content, p1, ComposerChangedFlags.update(changed or 1))
    }
}
