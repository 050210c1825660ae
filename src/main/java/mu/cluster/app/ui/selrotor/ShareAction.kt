/*
 * Shares the shown detail's web URL. It first logs a TicketShare event that carries the URL, then
 * moves to the Share destination, and does nothing when no detail is loaded.
 */
package mu.cluster.app.ui.selrotor

import app.analytics2.AnalyticsParam
import mu.cluster.app.ui.selrotor.SelroTorViewModel.Destination
import mu.cluster.app.ui.selrotor.SelroTorViewModel.TrackingEvent

class ShareAction(val viewModel: SelroTorViewModel) {
  suspend fun run() {
    val wurl = viewModel.uiState.value.selroTorDetail?.webUrl ?: return
    viewModel.trackEvent(TrackingEvent.TicketShare(AnalyticsParam("url", wurl)))
    viewModel.transitionTo(Destination.Share(wurl))
  }
}
