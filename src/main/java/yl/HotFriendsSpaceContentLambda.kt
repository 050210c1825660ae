/*
 * Composable body for the space entry screen. Unless skipped, it lays out a column inline, with a
 * modifier built from a 16f value and scaffoldPadding.a(). Inside the column it emits, in order:
 * the space header section, a b7.b_2.c call, an s0.n1_2.b call given dividerColor, another
 * b7.b_2.c call, and then the join section. endColumnGroups is called last, before returning.
 */
package yl

import app.ui.common.EntryState
import app.report.dividerColor
import app.avatar.spaceHeaderSection
import app.avatar.spaceJoinSection
import app.firebase.endColumnGroups
import kotlin.jvm.internal.Lambda

class HotFriendsSpaceContentLambda(
    val scaffoldPadding: d0.q1_2,
    val spaceState: EntryState.Space,
    val onBack: () -> Unit
) : Lambda<Unit>(3), (d0.q1_2, u0.i_2, Int) -> Unit {
    override fun invoke(padding: d0.q1_2, composer: u0.i_2, changedFlags: Int) {
        // This uses the same skip rule as the event screen: only mask 0x51 equal to 16 with
        // composer.s() true falls through to composer.v().
        if ((changedFlags and 0x51) != 16 || !composer.s()) {
            val modifier = androidx.compose.ui.d_2.a_2.b
            val spacing = 16f
            val spaceContainerModifier = b3.l_2.m(
                androidx.compose.foundation.layout.f_2.j(
                    androidx.compose.foundation.layout.f_2.f(modifier, spacing),
                    0.0f, 0.0f, 0.0f, scaffoldPadding.a(), 7
                )
            )
            val onBack = this.onBack
            // Column layout emitted inline: measure policy, node creation and content
            composer.e(-483455358)
            // The two composer.e calls with fixed keys come before any content. endColumnGroups
            // runs at the end, after both sections.
            val measurePolicy = d0.p_2.a(d0.d_2.c, g1.b_2.a_2.m, composer)
            composer.e(-1323940314)
            val compositeKeyHash = composer.B()
            val localMap = composer.x()
            val constructor = b2.e_2.a_2.b_5
            val skippableContent = z1.t_2.b(spaceContainerModifier)
            // When composer.t() is not a u0.d_2, b7.b_2.u() is called and a NullPointerException
            // is thrown, so no content is emitted.
            if (composer.t() !is u0.d_2) {
                b7.b_2.u()
                throw NullPointerException()
            }
            composer.r()
            // The result of composer.m() chooses between handing constructor to composer.l and
            // calling composer.z. The same check also forces the key-hash call below.
            if (composer.m()) {
                composer.l(constructor)
            } else {
                composer.z()
            }
            u0.t3_2.b(composer, measurePolicy, b2.e_2.a_2.e)
            u0.t3_2.b(composer, localMap, b2.e_2.a_2.d_4)
            val setCompositeKeyHash = b2.e_2.a_2.f
            // The hash-setting call runs when composer.m() is true or when composer.f() differs
            // from the hash read earlier from composer.B().
            if (composer.m() || composer.f() != compositeKeyHash) {
                io.agora.base.internal.voiceengine.a_2.b(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            // This call receives skippableContent, a u0.t2_2 built around the composer, and the
            // fixed key 2058660585, all before any section is emitted.
            io.agora.rtc2.internal.a_2.c(0, skippableContent, u0.t2_2(composer), composer, 2058660585)
            val spaceState = this.spaceState
            spaceHeaderSection(
                modifier = null,
                spaceState = spaceState,
                composer,
                64,
                1
            )
            b7.b_2.c(androidx.compose.foundation.layout.g_2.d(modifier, spacing), composer)
            s0.n1_2.b(
                null,
                0.0f,
                dividerColor,
                composer,
                0,
                3
            )
            b7.b_2.c(androidx.compose.foundation.layout.g_2.d(modifier, spacing), composer)
            // The join section gets only spaceState.containerState, while the header above
            // received the whole state.
            spaceJoinSection(
                modifier = null,
                containerState = spaceState.containerState,
                onJoin = onBack,
                composer,
                0,
                1
            )

            // Must stay after every section, so that all the column content has been emitted
            // before returning.
            endColumnGroups(composer)
            return
        }
        composer.v()
    }
}
