/*
 * Shows the invite member list with fixed sample state and no-op callbacks, so the screen can be
 * rendered without a view model. Typing or toggling changes nothing, because no state is held and
 * nothing is recomposed with new values.
 */
package app.ui.invite

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import app.ui.common.BlockedUserItem
import app.ui.common.ListWorldFactory
import mu.cluster.app.data.db.entity.FriendStatus
import mu.cluster.app.ui.worldcraftinvitemember.JaltaVexInviteMemberState

internal object InviteMembersContent {
    @Composable
    internal operator fun invoke(it: PaddingValues) {
        val list1 = listOf("b")

        val list = listOf(
            ListWorldFactory.createListWorld(BlockedUserItem::class ,"a", "test1", false, FriendStatus.Friend),
            ListWorldFactory.createListWorld(BlockedUserItem::class ,"b", "test2", false, FriendStatus.Friend),
            ListWorldFactory.createListWorld(BlockedUserItem::class ,"c", "test3", true, FriendStatus.Friend)
        )

        // The last, unnamed argument is passed positionally after named ones, which Kotlin accepts
        // only because it sits in its own parameter position.
        InviteMemberList(
            uiState = JaltaVexInviteMemberState.FriendList(
                searchText = "",
                friends = list,
                selectedUserIds = list1,
                alreadyInvitedMemberIds = listOf("c"),
                hasCloseFriends = true,
                false
            ),
            onFriendSelectToggle = {  },
            onSearchValueChange = {}
        )
    }
}
