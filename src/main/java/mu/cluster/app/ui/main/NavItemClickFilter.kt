package mu.cluster.app.ui.main

/**
 * Filters nav item clicks based on enabled state.
 */
class NavItemClickFilter(
    private val onNavItemClick: (MainDestination2.BottomNavItem) -> Unit,
    private val enabled: Boolean,
) : (MainDestination2.BottomNavItem) -> Unit {
    /**
     * Clicks are dropped silently while disabled; enabled is fixed when the filter is built.
     */
    override fun invoke(navItem: MainDestination2.BottomNavItem) {
        if (enabled) {
            onNavItemClick(navItem)
        }
    }
}
