/*
 * Nav options for tab switches: pop back to the graph's start destination while saving state, keep
 * a single top copy, and restore the target's saved state.
 */
package mu.cluster.app.ui.main

import androidx.navigation.NavController
import androidx.navigation.NavOptionsBuilder

internal class NavigatePopUpToAction(private val navController: NavController) : (NavOptionsBuilder) -> Unit {
    override fun invoke(navOptions: NavOptionsBuilder) {
        val id = navController.graph.startDestinationId
        navOptions.popUpTo(id) {
            inclusive = false
            saveState = true
        }
        navOptions.launchSingleTop = true
        navOptions.restoreState = true
    }
}
