package app.ui.main

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.ui.common.collectUnwrapped as collectConsumable
import kotlinx.coroutines.flow.FlowCollector
import mu.cluster.app.ui.main.MainActivity
import mu.cluster.app.ui.main.MainViewModel
import mu.cluster.app.ui.main.journal.JournalViewModel

/**
 * Owns the lifecycle-scoped collector for journal overlay loading updates.
 *
 * @property activity The activity hosting the journal overlay.
 */
class OverlayLoadingCollector(private val activity: MainActivity) {
  /**
   * Collects journal post activity while the activity lifecycle is started.
   */
  suspend fun collect() {
    // The inner collector is cancelled when the activity stops and rebuilt on each start, so
    // loading updates are only forwarded while visible.
    activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
      OverlayLoadingInnerCollector(activity).collect()
    }
  }

  /**
   * Routes journal posting state into [MainViewModel.handleOverlayLoading].
   *
   * @property activity The activity hosting the journal overlay.
   */
  private class OverlayLoadingInnerCollector(private val activity: MainActivity) {
    /**
     * Collects the consumable overlay loading events from [JournalViewModel].
     */
    suspend fun collect() {
      // collectConsumable forwards the unwrapped Boolean to the emitter; consumption keeps one
      // posting event from driving the overlay twice across restarts.
      activity
        .journalViewModel
        .postedAt
        .collectConsumable(OverlayLoadingEmitter(activity))
    }

    /**
     * Forwards overlay loading booleans into [MainViewModel].
     *
     * @property activity The activity hosting the journal overlay.
     */
    private class OverlayLoadingEmitter(private val activity: MainActivity) : FlowCollector<Boolean> {
      /**
       * Starts the coroutine owned by the main view model.
       *
       * @param value The latest overlay loading state.
       */
      override suspend fun emit(value: Boolean) {
        // Both true and false are forwarded, so the view model sees the end of loading as well as
        // the start.
        handleOverlayLoading(value, activity.mainViewModel)
      }
    }
  }
}
