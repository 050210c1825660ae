/*
 * Wraps a badged nav icon as a composable function object that takes a composer and an int.
 * Invoking it draws MainNavBar.Badge with the captured icon, tint and count.
 */
package app.topbar

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

class BadgeCountHostLambda(
    private val iconRes: Int,
    private val count: Int,
    private val changed: Int,
    private val tint: Color,
    private val defaults: Int
) : @Composable (Composer, Int) -> Unit {
    @Composable
    override fun invoke(composer: Composer, ignored: Int) {
        MainNavBar.Badge(
            iconRes,
            tint,
            count
        )
    }
}
