/*
 * Captures an icon, a tint and a count so that MainNavBar.Badge can be passed around as a
 * composable with no arguments.
 */
package app.topbar

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

class BadgeCountLambda(
    private val iconRes: Int,
    private val tint: Color,
    private val count: Int
) : @Composable () -> Unit {
    @Composable
    public override fun invoke() {
        MainNavBar.Badge(iconRes, tint, count)
    }
}
