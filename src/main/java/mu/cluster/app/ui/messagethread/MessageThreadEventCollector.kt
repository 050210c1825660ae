/*
 * Receives each MessageThreadViewModel.Destination and turns it into a navigation action on the
 * activity. It finishes the activity, opens thread settings, shows a url in a custom tab, passes a
 * deeplink to DeeplinkHandler, or opens room detail. It reads its navigators and handler from the
 * activity's injected fields.
 */
package mu.cluster.app.ui.messagethread

import android.net.Uri
import app.analytics2.Destination as AnalyticsScreen
import app.window.restartOrFinish
import deeplink.DeeplinkHandler
import deeplink.DeeplinkOrigin
import kotlinx.coroutines.flow.FlowCollector
import mu.cluster.app.ui.worldcraftdetail.DetailTarget

class MessageThreadEventCollector(
    private val activity: MessageThreadActivity
) : FlowCollector<MessageThreadViewModel.Destination> {
    override suspend fun emit(value: MessageThreadViewModel.Destination) {
        // A value matching none of these branches is ignored.
        when {
            value is MessageThreadViewModel.Destination.Finish -> {
                restartOrFinish(activity = activity)
            }
            value is MessageThreadViewModel.Destination.ThreadSetting -> {
                activity.messageThreadSettingActivityNavigator.start(activity, value.threadId)
            }
            value is MessageThreadViewModel.Destination.Browse -> {
                val url = value.url
                // Called on DeeplinkHandler.CustomTabsOpener directly, not through the injected
                // handler.
                DeeplinkHandler.CustomTabsOpener.openUrlInCustomTab(
                    activity,
                    url
                )
            }
            value is MessageThreadViewModel.Destination.Deeplink -> {
                val deeplinkHandler = activity.deeplinkHandler
                val deeplink = value.deeplink
                // Marks the navigation as coming from the Message2 screen for analytics.
                val deeplinkOrigin: DeeplinkOrigin = DeeplinkOrigin.RoomEntryOrigin(AnalyticsScreen.Message2)

                deeplinkHandler.handleUrl(
                    activity,
                    deeplink,
                    deeplinkOrigin,
                )
            }
            value is MessageThreadViewModel.Destination.HomeCraft -> {
                // For example, a path of "/abc/def" gives pathSegments ["abc", "def"], so roomId
                // is "abc". With no path segments, emit returns and nothing opens.
                val uri = Uri.parse(value.deeplink)

                // The first path segment of the deeplink is the room id
                val roomId = uri.pathSegments.firstOrNull() ?: return

                activity.jaltaVexDetailActivityNavigator.openJaltaVexDetail(
                    activity,
                    DetailTarget.RoomDetail(
                        roomId,
                        true,
                        true,
                        AnalyticsScreen.Message2,
                    ),
                )
            }
        }
    }
}
