/*
 * Holds every argument of HotFriendsJoiningInSpaceContent and calls it again with them when
 * invoked, taking only the composer from the call. The incoming changed value is not used.
 * Instead, the captured flags with 1 ORed in, passed through updateChangedFlags, go last in the
 * argument list.
 */
package yl

import androidx.compose.runtime.updateChangedFlags
import app.ui.common.EntryState
import app.ui.common.Friend
import app.avatar.AvatarEvent
import app.avatar.EntryDialogScreenTracker
import kotlin.jvm.internal.Lambda
import mu.cluster.app.ui.hotfriendsjoiningin.HotFriendsJoiningInSpaceContent

class HotFriendsSpaceContentWrapper(
    val controller: AvatarEvent,
    val spaceState: EntryState.Space,
    val friends: List<Friend>,
    val selectedFriend: Friend,
    val contentPadding: d0.q1_2,
    val contentStyle: EntryDialogScreenTracker,
    val onJoin: () -> Unit,
    val onSelect: (Friend) -> Unit,
    val onBack: () -> Unit,
    val changedFlags: Int
) : Lambda<Unit>(2), (u0.i_2, Int) -> Unit {
    override fun invoke(composer: u0.i_2, changed: Int) {
        // Argument order here must match HotFriendsJoiningInSpaceContent's parameters exactly,
        // since most of them are plain values or lambdas.
        HotFriendsJoiningInSpaceContent(
            controller,
            spaceState,
            friends,
            selectedFriend,
            contentPadding,
            contentStyle,
            onJoin,
            onSelect,
            onBack,
            composer,
            updateChangedFlags(changedFlags or 1)
        )
    }

}
