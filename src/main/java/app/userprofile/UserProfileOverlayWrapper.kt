/*
 * A composable function object whose invoke renders UnblockMenuItem, imported as
 * ProfileMenuButton, and passes it the stored content callback.
 */
package app.userprofile

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composable
import mu.cluster.app.ui.userprofile.UnblockMenuItem as ProfileMenuButton

class UserProfileOverlayWrapper(private val changed: Int, private val content: () -> Unit) : @Composable (Composer, Int) -> Unit {
    @Composable override fun invoke(p1: Composer, p2: Int) {
        ProfileMenuButton(content)
    }
}
