/*
 * Holds two shared c1.a_2 wrappers, each built around a singleton lambda. One wraps
 * ListItemsLambda; the other calls s0.n1_2.b with m1.v_2.f unless its flag test takes the
 * composer.v() path.
 */
package app.ui.hot

object HotListComposables {
    val listContent: c1.a_2 = c1.a_2(54501147, ListItemsLambda.INSTANCE, false)

    val progressContent: c1.a_2 = c1.a_2(519080636, ProgressIndicatorLambda.INSTANCE, false)

    class ProgressIndicatorLambda private constructor() : Function2<u0.i_2, Int, Unit> {
        companion object {
            val INSTANCE = ProgressIndicatorLambda()
        }

        override fun invoke(composer: u0.i_2, changed: Int) {
            // Mask 0xb keeps bits 0, 1 and 3, so changed 2 or 6 matches and changed 3 does not.
            if ((changed and 0xb) == 2 && composer.s()) {
                composer.v()
            } else {
                // 384 and 3 are fixed values, the same for any changed.
                s0.n1_2.b(null, 0.0f, m1.v_2.f, composer, 384, 3)
            }
        }
    }

    class ListItemsLambda private constructor() : Function3<List<*>, u0.i_2, Int, Unit> {
        companion object {
            val INSTANCE = ListItemsLambda()
        }

        // Renders nothing for the given list
        override fun invoke(tags: List<*>, composer: u0.i_2, changed: Int) {
        }
    }
}
