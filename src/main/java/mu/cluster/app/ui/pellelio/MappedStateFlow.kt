/*
 * Turns a stream of screen states into transition events, emitting one event per state received
 * and carrying that state's transition.
 */
package mu.cluster.app.ui.pellelio

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

class MappedStateFlow(
  private val source: MutableStateFlow<PelleLioViewModel.UiState>,
) : Flow<PelleLioViewModel.Event.TransitionEvent> {
  override suspend fun collect(collector: FlowCollector<PelleLioViewModel.Event.TransitionEvent>) {
    // The source is a state flow, so the current state is delivered first and collection never
    // completes by itself.
    source.collect { uiState ->
      collector.emit(PelleLioViewModel.Event.TransitionEvent(uiState.transition))
    }
  }
}
