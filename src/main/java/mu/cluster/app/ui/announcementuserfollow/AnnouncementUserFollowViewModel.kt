/*
 * Hilt view model for the announcement user-follow screen that exposes an error state, one-shot
 * follow events and a load state. Any coroutine run with the exceptionHandler element sends an
 * uncaught failure through ErrorMapper. The resulting dialog error is stored in state as a
 * consumable event. uiState turns each value of an internal state flow into ContentIsReady and is
 * shared eagerly in viewModelScope, starting from ContentIsReady.
 */
package mu.cluster.app.ui.announcementuserfollow

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.welvano.AnnouncementUserFollowViewModelState
import app.welvano.FollowEvent
import app.welvano.LoadState
import app.ui.common.ConsumableEvents
import app.ui.common.ErrorMapper
import app.ui.common.SystemError
import app.context.ContextHolder
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class AnnouncementUserFollowViewModel @Inject constructor(
  private val preferenceManager: ContextHolder,
  private val errorMapper: ErrorMapper,
) :
  ViewModel() {
  /**
   * Starts with no pending error. Each failure replaces the value rather than queueing, so a
   * second error overwrites one that has not been consumed.
   */
  private val mutableState = MutableStateFlow(ConsumableEvents.empty<SystemError>())

  val state = mutableState
  private val exceptionHandler = ViewModelExceptionHandler()
  private val mutableEvents = ConsumableEvents.create<FollowEvent>()
  val events = mutableEvents

  /** Coroutines of this screen run with [exceptionHandler], so their failures reach [state]. */
  internal val dispatcher: CoroutineContext get() = exceptionHandler

  /** Gives the screen's actions the application context for the preference write. */
  internal val contextProvider: ContextHolder get() = preferenceManager

  /**
   * The source MutableStateFlow is created inline and never updated, so uiState only ever holds
   * ContentIsReady.
   */
  val uiState: StateFlow<LoadState> =
    ViewModelStateFlow(MutableStateFlow(value = AnnouncementUserFollowViewModelState()))
      .stateIn(viewModelScope, SharingStarted.Eagerly, LoadState.ContentIsReady)

  private inner class ViewModelExceptionHandler : AbstractCoroutineContextElement(
    CoroutineExceptionHandler
  ), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
      // The mapping and state write run in a new viewModelScope coroutine, on that scope's
      // dispatcher rather than in the context of the coroutine that failed.
      viewModelScope.launch {
        val throwable = errorMapper.toDialogError(exception)
        mutableState.value = ConsumableEvents.wrap(throwable)
      }
    }
  }

  // Every emitted state is reported as ready content.
  private class ViewModelStateFlow(
    private val source: Flow<AnnouncementUserFollowViewModelState>,
  ) : Flow<LoadState> {

    override suspend fun collect(collector: FlowCollector<LoadState>) {
      source.collect {
        collector.emit(LoadState.ContentIsReady)
      }
    }
  }
}
