/*
 * Keeps three shared c1.a_2 wrappers, each around a singleton lambda: a section title from
 * R.string.hot_popular_title, a LoadingRow, and a view-all label drawn by s0.s8_2.b. All three use
 * the same 0x51 mask test to choose between composer.v() and drawing, so they behave alike for a
 * given flags value and composer state.
 */
package app.ui.hot

import app.report.EventColors
import mu.cluster.app.R

object HotTitleComposables {
    val titleContent: c1.a_2 = c1.a_2(-840494500, TitleTextLambda.INSTANCE, false)

    val loadingContent: c1.a_2 = c1.a_2(-1133965933, SpinnerLambda.INSTANCE, false)

    val viewAllContent: c1.a_2 = c1.a_2(-1725460276, ViewAllButtonLambda.INSTANCE, false)

    class SpinnerLambda private constructor() : Function3<f0.z_2, u0.i_2, Int, Unit> {
        companion object {
            val INSTANCE = SpinnerLambda()
        }

        override fun invoke(item: f0.z_2, composer: u0.i_2, flags: Int) {
            // Flags 16 or 48 with composer.s() true skip LoadingRow; flags 0 or 17 always draw it.
            if ((flags and 0x51) == 16 && composer.s()) {
                composer.v()
            } else {
                LoadingRow(composer, 0)
            }
        }
    }

    class TitleTextLambda private constructor() : Function3<f0.z_2, u0.i_2, Int, Unit> {
        companion object {
            val INSTANCE = TitleTextLambda()
        }

        override fun invoke(item: f0.z_2, composer: u0.i_2, flags: Int) {
            // Only bits 0, 4 and 6 count, so flags 80 (bits 4 and 6) draws the title.
            if ((flags and 0x51) == 16 && composer.s()) {
                composer.v()
            } else {
                // The title text comes from b1.d_2.Q with R.string.hot_popular_title; the 0 before
                // composer is a fixed value.
                SectionTitle(0, composer, b1.d_2.Q(R.string.hot_popular_title, composer))
            }
        }
    }

    class ViewAllButtonLambda private constructor() : Function3<d0.y1_2, u0.i_2, Int, Unit> {
        override fun invoke(scope: d0.y1_2, composer: u0.i_2, flags: Int) {
            if ((flags and 0x51) == 16 && composer.s()) {
                composer.v()
            } else {
                // The label comes from R.string.view_all_button in EventColors.textColor; b1.d_2.z
                // receives 12 and 15, n2.z_2.e is passed as it is, and the trailing ints 199680, 6
                // and 130002 are constants that do not depend on flags.
                s0.s8_2.b(
                    b1.d_2.Q(R.string.view_all_button, composer),
                    null,
                    EventColors.textColor,
                    b1.d_2.z(12),
                    null,
                    n2.z_2.e,
                    null,
                    0L,
                    null,
                    null,
                    b1.d_2.z(15),
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    199680,
                    6,
                    130002
                )
            }
        }

        /**
         * INSTANCE is created once, when the companion initialises; with the constructor private,
         * this is the only instance the class makes.
         */
        companion object {
            val INSTANCE = ViewAllButtonLambda()
        }
    }
}
