/*
 * Keeps two shared c1.a_2 wrappers around singleton lambdas. One wraps SectionItemsLambda; the
 * other calls s0.n1_2.a with m1.v_2.f unless its 0xb flag test takes the composer.v() path.
 */
package app.ui.hot

object HotSectionComposables {
    val sectionHeaderContent: c1.a_2 = c1.a_2(1091288876, SectionItemsLambda.INSTANCE, false)

    val sectionBodyContent: c1.a_2 = c1.a_2(-1300749333, LoadingIndicatorLambda.INSTANCE, false)

    class LoadingIndicatorLambda private constructor() : Function2<u0.i_2, Int, Unit> {
        companion object {
            val INSTANCE = LoadingIndicatorLambda()
        }

        override fun invoke(composer: u0.i_2, changed: Int) {
            // Bits 0, 1 and 3 are kept, so changed 2 or 6 can skip the call, while 0 or 3 always
            // reaches it.
            if ((changed and 0xb) == 2 && composer.s()) {
                composer.v()
            } else {
                // The values 384 and 3 are constant, whatever changed holds.
                s0.n1_2.a(null, 0.0f, m1.v_2.f, composer, 384, 3)
            }
        }
    }

    class SectionItemsLambda private constructor() : Function3<List<*>, u0.i_2, Int, Unit> {
        companion object {
            val INSTANCE = SectionItemsLambda()
        }

        // Renders nothing for the given list
        override fun invoke(list: List<*>, composer: u0.i_2, changed: Int) {
        }
    }
}
