/*
 * Shares one c1.a_2 wrapper around a singleton lambda that shows LoadingIndicator unless its flag
 * test takes the composer.v() path.
 */
package app.ui.hot

object EmptyStateComposables {
    val emptyStateContent: c1.a_2 = c1.a_2(-398298028, EmptyStateLambda.INSTANCE, false)

    class EmptyStateLambda private constructor() : Function3<f0.z_2, u0.i_2, Int, Unit> {
        companion object {
            val INSTANCE = EmptyStateLambda()
        }

        override fun invoke(item: f0.z_2, composer: u0.i_2, num: Int) {
            // Masked with 0x51, num 16 or 48 matches and num 17 does not.
            if ((num and 0x51) == 16 && composer.s()) {
                composer.v()
            } else {
                LoadingIndicator(null, composer, 0, 1)
            }
        }
    }
}
