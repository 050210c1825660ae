/*
 * Feeds modal bottom sheet intents from the state flow back into the view model while the activity
 * is started.
 */
package app.ui.main

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import app.ui.common.Consumable
import app.ui.common.collectEvents
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import mu.cluster.app.ui.main.MainActivity
import mu.cluster.app.ui.main.MainIntent

suspend fun MainActivity.handleModalBottomSheetFlow(stateFlow: StateFlow<Consumable<MainIntent>>) {
  lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
    stateFlow.collectEvents {
      // Runs in the view model scope with its exception handler, so the call is not tied to this
      // collector's cancellation.
      mainViewModel.viewModelScope.launch(mainViewModel.exceptionHandler) {
        mainViewModel.showModalBottomSheet(it)
      }
    }
  }
}
