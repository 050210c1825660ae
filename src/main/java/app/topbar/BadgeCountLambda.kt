package app.topbar

class BadgeCountLambda(
    private val iconRes: Int,
    private val tint: Long,
    private val count: Int
) : (u0.i_2, Int) -> Unit {
    public override fun invoke(composer: u0.i_2, changed: Int) {
        // Skips redrawing the badge when nothing changed and the composer allows skipping.
        if ((changed and 0xB) == 2 && composer.s()) {
            composer.v()
        } else {
            MainNavBar.Badge(iconRes, tint, count, composer, 0, 0)
        }
    }
}
