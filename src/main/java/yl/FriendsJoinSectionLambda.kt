/*
 * Composable content lambda for the event entry screen. Unless the skip check passes, it calls
 * friendsJoinSection with the held event state and join callback. The modifier it passes is built
 * from a 16f value and from scaffoldPadding.a().
 */
package yl

import app.ui.common.EntryState
import app.avatar.friendsJoinSection
import kotlin.jvm.internal.Lambda

class FriendsJoinSectionLambda(
    val scaffoldPadding: d0.q1_2,
    val uiState: EntryState.Event,
    val onJoin: () -> Unit
) : Lambda<Unit>(3), (d0.q1_2, u0.i_2, Int) -> Unit {
    override fun invoke(padding: d0.q1_2, composer: u0.i_2, changedFlags: Int) {
        // This is the only case that skips emission and reaches composer.v(): changedFlags masked
        // with 0x51 equals 16 and composer.s() returns true. Every other combination emits the
        // section.
        if ((changedFlags and 0x51) != 16 || !composer.s()) {
            friendsJoinSection(
                modifier = b3.l_2.m(
                    androidx.compose.foundation.layout.f_2.j(
                        androidx.compose.foundation.layout.f_2.f(
                            androidx.compose.ui.d_2.a_2.b,
                            16.0f
                        ), 0.0f, 0.0f, 0.0f, scaffoldPadding.a(), 7
                    )
                ),
                friendsState = uiState,
                onJoin = onJoin,
                composer, 64, 0
            )
            return
        }
        composer.v()
    }

}
