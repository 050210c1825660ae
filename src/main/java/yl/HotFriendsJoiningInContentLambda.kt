/*
 * Captures every argument of HotFriendsJoiningInEventContent and calls it again with them when
 * invoked. Only the composer comes from the call itself. The incoming changed value is ignored in
 * favour of the captured flags.
 */
package yl

import androidx.compose.runtime.updateChangedFlags
import app.ui.common.EntryState
import app.ui.common.Friend
import app.avatar.AvatarEvent
import app.avatar.EntryDialogScreenTracker
import kotlin.jvm.internal.Lambda
import mu.cluster.app.ui.hotfriendsjoiningin.HotFriendsJoiningInEventContent

class HotFriendsJoiningInContentLambda(
    val changedFlags: Int,
    val contentPadding: d0.q1_2,
    val friends: List<Friend>,
    val onBack: () -> Unit,
    val onJoin: () -> Unit,
    val onSelect: (Friend) -> Unit,
    val selectedFriend: Friend,
    val uiState: EntryState.Event,
    val contentStyle: EntryDialogScreenTracker,
    val controller: AvatarEvent
) : Lambda<Unit>(2), (u0.i_2, Int) -> Unit {
    override fun invoke(composer: u0.i_2, changed: Int) {
        // The captured flags have 1 ORed in and pass through updateChangedFlags before going first
        // in the argument list.
        HotFriendsJoiningInEventContent(
            updateChangedFlags(changedFlags or 1),
            contentPadding,
            composer, friends, onBack, onJoin, onSelect, selectedFriend, uiState, contentStyle, controller
        )
    }

}
