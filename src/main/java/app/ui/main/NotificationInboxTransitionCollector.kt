package app.ui.main

import app.analytics2.Destination
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import deeplink.DeeplinkOrigin
import kotlinx.coroutines.flow.FlowCollector
import mu.cluster.app.ui.main.MainActivity
import mu.cluster.app.ui.main.notification.NotificationInboxViewModel

/**
 * Owns the lifecycle-scoped collector for notification inbox deep links.
 *
 * @property activity The activity hosting the notification inbox.
 */
class NotificationInboxTransitionCollector(private val activity: MainActivity) {
  /**
   * Collects notification inbox deep-link events while the activity is started.
   */
  suspend fun collect() {
    // repeatOnLifecycle suspends until the activity is destroyed, cancelling the inner block each
    // time it drops below STARTED and restarting it on the next start, so deep links are never
    // handled while the activity is stopped.
    activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
      NotificationInboxDeeplinkCollector(activity).collect()
    }
  }

  /**
   * Routes notification inbox deep-link URLs back through [MainActivity.deeplinkHandler].
   *
   * @property activity The activity owning the deep-link handler.
   */
  private class NotificationInboxDeeplinkCollector(
    private val activity: MainActivity
  ) {
    /**
     * Collects deep-link events from [MainActivity.notificationInboxViewModel].
     */
    suspend fun collect() {
      // A fresh subscription begins on each restart; events emitted while stopped are only
      // received if the shared flow replays or buffers them.
      activity.notificationInboxViewModel.deeplinkEventsView
        .collect(NotificationInboxDeeplinkEmitter(activity))
    }

    /**
     * Handles notification inbox deep-link events emitted by the ViewModel.
     *
     * @property activity The activity owning the deep-link handler.
     */
    private class NotificationInboxDeeplinkEmitter(
      private val activity: MainActivity
    ) : FlowCollector<NotificationInboxViewModel.NavigationEvent> {
      /**
       * Processes one navigation event from the notification inbox.
       *
       * @param value The emitted navigation event.
       */
      override suspend fun emit(value: NotificationInboxViewModel.NavigationEvent) {
        // Only Deeplink events are acted on; every other NavigationEvent subtype is dropped
        // silently here.
        if (value is NotificationInboxViewModel.NavigationEvent.Deeplink) {
          // The origin is always tagged as the inbox destination, so analytics attribute these
          // links to the inbox regardless of the URL.
          activity.deeplinkHandler.handleUrl(
            activity,
            value.url,
            DeeplinkOrigin.RoomEntryOrigin(Destination.Inbox)
          )
        }
      }
    }
  }
}
