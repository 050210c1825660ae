package app.topbar

import g0.a0_2

/**
 * Restart body for Badge, which reruns it with the captured arguments and the defaults mask.
 */
class BadgeCountHostLambda(
    private val iconRes: Int,
    private val count: Int,
    private val changed: Int,
    private val tint: Long,
    private val defaults: Int
) : (u0.i_2, Int) -> Unit {
    override fun invoke(composer: u0.i_2, ignored: Int) {
        MainNavBar.Badge(
            iconRes,
            tint,
            count,
            composer,
            a0_2.b(changed or 1),
            defaults
        )
    }
}
