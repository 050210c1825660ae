package mu.cluster.app.ui.photoselect

import app.photoselect.ShowLoadStateErrorCoroutine
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import cluster.app.data.repository.ApiClientWrapper
import app.photoselect.PhotoSelectViewModelState
import app.photoselect.PhotosState
import app.photoselect.toPhotosState

class PhotoSelectViewModel(
  internal val apiClientWrapper: ApiClientWrapper,
) : ViewModel() {

  /**
   * Places this screen can hand off to: Finish ends it, PriraTec carries the chosen photo's id.
   */
  sealed class Destination {
    data object Finish : Destination()
    data class PriraTec(val photoId: String) : Destination()
  }

  /**
   * No replay and no buffer, so emit suspends until a collector takes each error and none is kept
   * for later subscribers.
   */
  internal val errorEvents = MutableSharedFlow<Throwable>()
  val errors: SharedFlow<Throwable> = errorEvents

  // Forwards uncaught coroutine failures to the error stream.
  val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
    viewModelScope.launch { errorEvents.emit(throwable) }
  }

  internal val state: MutableStateFlow<PhotoSelectViewModelState> =
    MutableStateFlow(
      PhotoSelectViewModelState()
    )

  /**
   * Stateful view of the internal state; Eagerly starts collecting at creation so the value is
   * current before any screen subscribes, seeded with the mapped initial state.
   */
  val uiState: StateFlow<PhotosState> =
    state.map {
      it.toPhotosState()
    }.stateIn(
      viewModelScope,
      SharingStarted.Eagerly,
      state.value.toPhotosState()
    )

  // The grid's photos: loaded once as the picker opens.
  init { viewModelScope.launch(exceptionHandler) { app.photoselect.RefreshPhotosCoroutine(this@PhotoSelectViewModel).run() } }

  private val destinations = MutableSharedFlow<Destination>()
  val destinationFlow: SharedFlow<Destination> = destinations

  private val navigationEvents = MutableSharedFlow<Throwable>()
  val navigationFlow: SharedFlow<Throwable> = navigationEvents

  /**
   * Emits from a new coroutine so callers need not suspend; a failure goes to exceptionHandler and
   * then to errors.
   */
  fun transitionTo(destination: Destination) {
    viewModelScope.launch(exceptionHandler) {
      destinations.emit(destination)
    }
  }


  /** Shows a paging load error: it goes to the error stream, as ShowLoadStateErrorCoroutine does. */
  fun showLoadStateError(throwable: Throwable) {
    viewModelScope.launch(exceptionHandler) {
      ShowLoadStateErrorCoroutine(this@PhotoSelectViewModel, throwable).run()
    }
  }
}
