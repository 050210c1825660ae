/*
 * Logs an EVENT_SHARE analytics command with the event's web URL under "url", then navigates to
 * the share destination with the same text.
 */
package mu.cluster.app.ui.eventdetail

import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsParam

/**
 * イベントのシェアを記録し、シェア画面へ遷移する。
 */
internal fun EventDetailViewModel.shareEvent() {
    // An empty string is used for both the log and the navigation when no URL is loaded.
    val text = viewModelState.value.eventDetail?.webUrl ?: ""
    handleCommand(
        EventDetailViewModel.Command.LogEvent(
            AnalyticsEvent.EVENT_SHARE,
            *arrayOf(
                AnalyticsParam("url", text)
            )
        )
    )
    navigate(EventDetailViewModel.Destination.ShareEvent(text))
}
