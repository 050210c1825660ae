package app.topbar

import mu.cluster.app.ui.main.MainDestination2.BottomNavItem
import u0.i1_2

class NavLabelLambda(
    private val item: BottomNavItem,
    private val color: Long,
    private val fontSize: i1_2
) : (u0.i_2, Int) -> Unit {
    override fun invoke(composer: u0.i_2, changed: Int) {
        if ((changed and 0xB) == 2 && composer.s()) {
            composer.v()
        } else {
            val label = b1.d_2.Q(item.labelRes2, composer)
            val size = b1.d_2.z(fontSize.c())
            composer.e(-1000561932)
            // The callback is rebuilt only when the font size state object changes, so its
            // identity stays stable across recompositions.
            val fontSizeChanged = composer.G(fontSize)
            var onTextLayout = composer.f()
            if (fontSizeChanged || onTextLayout === u0.i_2.a_2.a) {
                // shrink the label until it fits, down to 5sp
                onTextLayout = TextLayoutLambda(5, fontSize)
                composer.A(onTextLayout)
            }
            val layoutCallback = onTextLayout as (i2.a0_2) -> Unit
            composer.E()
            // Sets max lines to 1 with the given overflow mode, so overflow reports trigger the
            // shrinking callback.
            o0.c4_2.b(
                label,
                null,
                color,
                size,
                null,
                n2.z_2.k,
                null,
                0L,
                null,
                t2.h_2(3),
                0L,
                2,
                false,
                1,
                0,
                layoutCallback,
                null,
                composer,
                196608,
                3120,
                87506
            )
        }
    }
}
