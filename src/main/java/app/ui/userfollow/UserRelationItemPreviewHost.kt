/*
 * Composes a FollowTabTitle for the given tab and holds no state.
 */
package app.ui.userfollow

import androidx.compose.runtime.Composable
import mu.cluster.app.ui.userrelation.UserRelationState

@Composable
private fun UserRelationItemPreviewHost(
    user: UserRelationState.Tab
) {
    FollowTabTitle(tab = user)
}
