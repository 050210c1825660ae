/*
 * Invoking it sets the given picker state's type to AvatarChange.
 */
package mu.cluster.app.ui.main

import app.avatar.AvatarEvent
import app.avatar.AvatarPickerState

private class NavRouteAction(
  private val navigator: AvatarPickerState
) : () -> Unit {
  override fun invoke() {
    navigator.type = AvatarEvent.AvatarChange
  }
}
