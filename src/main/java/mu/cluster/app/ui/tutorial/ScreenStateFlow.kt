package mu.cluster.app.ui.tutorial

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import oo.TutorialState
import oo.TutorialViewModelState

//Maps every view model state to the state shown on screen
internal class ScreenStateFlow(private val state: MutableStateFlow<TutorialViewModelState>) : Flow<TutorialState>
{
    /**
     * Each collector collects state directly, so every state value, including the current one, is
     * mapped with computeState.
     */
    override suspend fun collect(collector: FlowCollector<TutorialState>)
    {
        state.collect {
            collector.emit(it.computeState())
        }
    }
}
