package app.ui.eventdetail

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import mu.cluster.app.ui.eventdetail.EventDetail

/** Content of the portrait-width box: the event's hero image. */
internal class PortraitHeroLambda(val state: EventDetail) {
  /**
   * The box scope is accepted for the content signature but not used; the image sizes itself.
   */
  @Composable
  operator fun invoke(
    scope: BoxScope,
  ) {
    HeroImage(url = state.thumbnailUrl)
  }
}
