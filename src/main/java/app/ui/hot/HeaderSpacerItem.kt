package app.ui.hot

/**
 * Makes the header item span two grid cells, so it fills the row.
 */
object HeaderSpacerItem : Function1<f0.a0_2, f0.b_2> {
    override fun invoke(scope: f0.a0_2): f0.b_2 {
        val span = d1.b_2.a(2)
        return f0.b_2(span)
    }
}
