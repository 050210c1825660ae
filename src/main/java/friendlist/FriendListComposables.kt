/*
 * Holds three singleton composable lambdas exposed through typed vals. They are an empty user-list
 * slot, a transparent Divider, and a 14sp bold text label drawn inside a BoxScope.
 */
package friendlist

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.ui.common.BlockedUserItem
import mu.cluster.app.R

object FriendListComposables {
    val friendItemLambda: @Composable (List<BlockedUserItem>) -> Unit = ListItemFillerLambda
    val friendIconLambda: @Composable () -> Unit = FriendIconLambda
    val friendBadgeLambda: @Composable (BoxScope) -> Unit = FriendRequestBadgeLambda

    /**
     * Ignores its list and emits nothing, giving callers an empty slot of the needed type.
     */
    object ListItemFillerLambda : @Composable (List<BlockedUserItem>) -> Unit {
        @Composable
        override fun invoke(items: List<BlockedUserItem>) {
            // No-op
        }
    }

    object FriendIconLambda : @Composable () -> Unit {
        @Composable
        override fun invoke() {
            // A transparent Divider still takes up its thickness in layout, so it acts as
            // invisible spacing.
            Divider(
                color = Color.Transparent
            )
        }
    }

    object FriendRequestBadgeLambda : @Composable (BoxScope) -> Unit {
        @Composable
        override fun invoke(scope: BoxScope) {
            // The label is read from string resources, so it follows the app locale; the BoxScope
            // parameter is not used.
            Text(
                stringResource(R.string.friend_menu_request),
                fontSize = 14.sp,
                fontWeight = FontWeight.W700
            )
        }
    }
}
