/*
 * Renders a friend count as a badge inside a box layout and draws nothing when the count is zero
 * or negative.
 */
package mu.cluster.app.ui.main.friend

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.Badge
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import app.report.AppColors
import friendlist.BadgeLabelContent

class FriendBadgeContent(
    private val count: Int
) : @Composable() (BoxScope, Composer, Int) -> Unit {
    @Composable
    override fun invoke(boxScope: BoxScope, composer: Composer, changed: Int) {
        // The group is skipped and the badge is not re-emitted when the changed mask matches this
        // pattern and the composer allows skipping.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else if (count > 0) {
            // Counts of 100 and more are shown capped
            val label = if (count >= 100) "99+" else count.toString()
            // For example, 42 shows "42" and 150 shows "99+".
            Badge(containerColor = AppColors.badge) { Text(label) }
        }
    }
}
