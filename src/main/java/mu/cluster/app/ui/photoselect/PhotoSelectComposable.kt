/*
 * Composes the screen by handing the activity's viewModel and uiHelper to Content.
 */
package mu.cluster.app.ui.photoselect

import androidx.compose.runtime.Composable

internal class PhotoSelectComposable(
  private val activity: PhotoSelectActivity
) {

  @Composable
  operator fun invoke() {
    Content(activity.viewModel, activity.uiHelper)
  }
}
