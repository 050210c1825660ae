/*
 * Composes the bottom NavBar for the current destination and three counts, and routes item clicks
 * through a NavItemClickFilter.
 */
package mu.cluster.app.ui.main

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.topbar.MainNavBar.NavBar

internal class StatefulRouteContent(
    private val navBarState: androidx.navigation.NavDestination?,
    private val firstCount: Int,
    private val secondCount: Int,
    private val thirdCount: Int,
    private val clicksEnabled: Boolean,
    private val onNavItemClick: (MainDestination2.BottomNavItem) -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Keyed on both inputs, so the filter is rebuilt only when clicks are toggled or the
        // handler changes.
        val navItemClickFilter = remember(clicksEnabled, onNavItemClick) { NavItemClickFilter(onNavItemClick, clicksEnabled) }
        NavBar(
            navBarState,
            firstCount,
            secondCount,
            thirdCount,
            navItemClickFilter
        )
    }
}
