/*
 * Sets launchSingleTop, so navigating to the current top destination reuses it.
 */
package mu.cluster.app.ui.photolist

import androidx.navigation.NavOptionsBuilder

internal object SingleTopNavOptions : (NavOptionsBuilder) -> Unit {
  public override fun invoke(options: NavOptionsBuilder): Unit {
    options.launchSingleTop = true
  }
}
