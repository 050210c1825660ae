package app.topbar

import z.p0_2

object NavAssetsHolder {

    @JvmField
    val logoContent = c1.a_2(1110012888, LogoLambda, false)

    object LogoLambda : (u0.i_2, Int) -> Unit {
        override fun invoke(composer: u0.i_2, changed: Int) {
            if ((changed and 0xB) == 2 && composer.s()) {
                composer.v()
            } else {
                val painter = f2.d_2.a(mu.cluster.app.R.drawable.ic_clusterlogo_1line_trans_color, composer)
                p0_2.a(
                    painter,
                    "",
                    androidx.compose.foundation.layout.g_2.l(androidx.compose.ui.d_2.a_2.b, 130f),
                    null,
                    z1.f_2.a_2.d,
                    0.0f,
                    null,
                    composer,
                    25016,
                    104
                )
            }
        }
    }
}
