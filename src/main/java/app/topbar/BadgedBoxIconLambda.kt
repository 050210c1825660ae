package app.topbar

import d0.k_2

/**
 * The icon inside the badged box is the same 24-size tinted icon used when no badge is shown.
 */
class BadgedBoxIconLambda(
    private val iconRes: Int,
    private val tint: Long
) : (k_2, u0.i_2, Int) -> Unit {
    override fun invoke(boxScope: k_2, composer: u0.i_2, changed: Int) {
        if ((changed and 0x51) == 0x10 && composer.s()) {
            composer.v()
        } else {
            // The icon has no content description, so screen readers take the label from the item.
            o0.g2_2.a(
                f2.d_2.a(iconRes, composer),
                null,
                androidx.compose.foundation.layout.g_2.h(androidx.compose.ui.d_2.a_2.b, 24f),
                tint,
                composer,
                440,
                0
            )
        }
    }
}
