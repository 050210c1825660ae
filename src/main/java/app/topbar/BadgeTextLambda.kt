package app.topbar

import d0.y1_2
import app.report.EventColors

/**
 * Badge label text: 10sp, drawn in the background colour on the primary-coloured badge, in one
 * line.
 */
class BadgeTextLambda(
    private val text: String
) : (y1_2, u0.i_2, Int) -> Unit {
    override fun invoke(badgeScope: y1_2, composer: u0.i_2, changed: Int) {
        if ((changed and 0x51) == 0x10 && composer.s()) {
            composer.v()
        } else {
            // Ellipsis overflow with max lines 1, so long text such as "99+" never wraps.
            o0.c4_2.b(
                text,
                null,
                EventColors.background,
                b1.d_2.z(10),
                null,
                n2.z_2.k,
                null,
                0L,
                null,
                t2.h_2(3),
                0L,
                0,
                false,
                1,
                0,
                null,
                null,
                composer,
                199680,
                3072,
                122322
            )
        }
    }
}
