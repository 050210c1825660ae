/*
 * Backs the hot-following list screen with three flows: an error state, navigation events read by
 * the activity, and a UI state. transitionTo pushes a destination into the events flow. The
 * exception handler turns a thrown error into a dialog error through errorMapper and stores it in
 * the error state.
 */
package mu.cluster.app.ui.hotfollowingcontentlist

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ui.common.ConsumableEvents
import app.ui.common.ErrorMapper
import app.ui.common.SystemError
import app.ui.hotfollowingcontentlist.HotFollowingDestination as HotFollowingContentListEvent
import app.ui.hotfollowingcontentlist.HotFollowingContentListViewModelState
import app.ui.hotfollowingcontentlist.HotFollowingState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class HotFollowingContentListViewModel @Inject constructor(
	private val errorMapper: ErrorMapper
) : ViewModel() {

	/**
	 * Starts with no error and holds a wrapped SystemError once one is mapped.
	 */
	private val mutableState = MutableStateFlow(ConsumableEvents.empty<SystemError>())
	val state = mutableState

	private val exceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
		CoroutineExceptionHandler {
		override fun handleException(context: CoroutineContext, exception: Throwable) {
			// The mapped error is written from a new coroutine in viewModelScope, not inside the
			// handler call itself.
			viewModelScope.launch {
				mutableState.value = ConsumableEvents.wrap(errorMapper.toDialogError(exception))
			}
		}
	}

	private val mutableEvents = ConsumableEvents.createFlow<HotFollowingContentListEvent>()
	val events = mutableEvents

	private val mutableUiState = MutableStateFlow(HotFollowingContentListViewModelState())

	/**
	 * Every upstream value maps to Loading, and Eagerly starts sharing at once, so collectors see
	 * Loading from the start.
	 */
	val uiState: StateFlow<HotFollowingState> = mutableUiState
		.map { HotFollowingState.Loading }
		.stateIn(viewModelScope, SharingStarted.Eagerly, HotFollowingState.Loading)

	/** Asks the activity to move to destination; Finish closes the screen. */
	fun transitionTo(destination: HotFollowingContentListEvent) {
		mutableEvents.value = ConsumableEvents.of(destination)
	}
}
