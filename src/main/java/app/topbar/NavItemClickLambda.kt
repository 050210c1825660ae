/*
 * Binds one nav item to the click callback so that it fits an onClick that takes no arguments.
 */
package app.topbar

import mu.cluster.app.ui.main.MainDestination2.BottomNavItem

class NavItemClickLambda(
    private val onClick: (BottomNavItem) -> Unit,
    private val item: BottomNavItem
) : () -> Unit {
    public override fun invoke() {
        onClick(item)
    }
}
