/*
 * Draws the nav icon inside a BadgedBox at 24dp with no content description. The plain-icon branch
 * of MainNavBar.Badge uses the same size and tint, so the icon does not shift when a badge appears
 * or disappears.
 */
package app.topbar

import androidx.compose.foundation.layout.BoxScope as k_2
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

class BadgedBoxIconLambda(
    private val iconRes: Int,
    private val tint: Color
) : @Composable (k_2) -> Unit {
    @Composable
    override fun invoke(boxScope: k_2) {
        Icon(
            painterResource(iconRes),
            null,
            Modifier.size(24.dp),
            tint,
        )
    }
}
