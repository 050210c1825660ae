package app.topbar

import d0.k_2
import app.report.EventColors

class BadgedBoxTextLambda(
    private val text: String
) : (k_2, u0.i_2, Int) -> Unit {
    override fun invoke(boxScope: k_2, composer: u0.i_2, changed: Int) {
        if ((changed and 0x51) == 0x10 && composer.s()) {
            composer.v()
        } else {
            o0.t_2.a(
                androidx.compose.foundation.layout.e_2.c(androidx.compose.ui.d_2.a_2.b, 0.0f, 4f, 1),
                EventColors.primary,
                0L,
                c1.b_2.b(composer, 1939537992, BadgeTextLambda(text)),
                composer,
                3078,
                4
            )
        }
    }
}
