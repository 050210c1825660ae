package app.ui.main

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.ui.common.Consumable
import app.ui.common.SnackbarMessageSpec
import app.ui.common.collectUnwrapped as collectConsumable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import mu.cluster.app.ui.main.MainActivity
import mu.cluster.app.ui.main.MainViewModel

/**
 * Owns the lifecycle-scoped collector for snackbar message specifications.
 *
 * @property activity The activity hosting the snackbar.
 * @property messageFlow The consumable message specification stream to collect.
 */
class SnackbarCollector(
  private val activity: MainActivity,
  private val messageFlow: Flow<Consumable<SnackbarMessageSpec>>
) {
  /**
   * Collects snackbar message specs while the activity is started.
   */
  suspend fun collect() {
    // Collection restarts on every start with the same messageFlow, so messages seen before a stop
    // may arrive again; collectConsumable is what keeps them from showing twice.
    activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
      SnackbarInnerCollector(messageFlow, activity).collect()
    }
  }

  /**
   * Consumes snackbar message specs and forwards them to [MainViewModel].
   *
   * @property messageFlow The source message stream.
   * @property activity The activity hosting the snackbar.
   */
  private class SnackbarInnerCollector(
    private val messageFlow: Flow<Consumable<SnackbarMessageSpec>>,
    private val activity: MainActivity
  ) {
    /**
     * Collects the consumable values of [messageFlow].
     */
    suspend fun collect() {
      // Only unconsumed wrappers reach SnackbarEmitter, each delivering the inner
      // SnackbarMessageSpec once.
      messageFlow.collectConsumable(SnackbarEmitter(activity))
    }

    /**
     * Starts snackbar presentation through the owning view model scope.
     *
     * @property activity The activity hosting the snackbar.
     */
    private class SnackbarEmitter(private val activity: MainActivity) :
      FlowCollector<SnackbarMessageSpec> {
      /**
       * Handles one snackbar message.
       *
       * @param value The concrete message specification to show.
       */
      override suspend fun emit(value: SnackbarMessageSpec) {
        // Presentation is handed to the view model rather than shown here, so the emitter returns
        // without waiting for the snackbar.
        activity.mainViewModel.showSnackbar(value)
      }
    }
  }
}
