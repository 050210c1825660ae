/*
 * A ViewModel for a photo screen with two routes, a listing and a detail pager, both derived from
 * one shared state flow. UI callbacks write into mutableListingUiState and mutableSelection. Two
 * combined flows keep only pairs for the current route and map the shared state into
 * listingUiState or detailsUiState, each collected eagerly in viewModelScope. Refresh, location
 * and share actions launch with exceptionHandler, which clears the detail processing flag and
 * emits the failure on errors. onPhotoIndexChange must run before onPhotoClick so the detail route
 * finds a stored selection.
 */
package mu.cluster.app.ui.photolist

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ui.common.Consumable
import app.ui.common.ConsumableEvents
import app.ui.common.ImageSourceFactory as DispatcherProvider
import crashlytics.ClusterCrashlytics as AppCrashlytics
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import cluster.app.data.repository.ApiClientWrapper
import app.photolist.PhotoListStateFlow
import app.data.panama.PanamaTracker
import android.content.Context
import coil.ImageLoader
import app.photolist.PhotoListingSelection
import app.photolist.ShowLoadStateErrorCoroutine
import app.photolist.SyncNavRouteCoroutine

class PhotoListViewModel(
   internal val crashlytics: AppCrashlytics,
   internal val panamaTracker: PanamaTracker,
   internal val apiClientWrapper: ApiClientWrapper,
   internal val dispatcher: DispatcherProvider?,
) : ViewModel() {

   /**
    * Used by the launches in onRefresh, onLocationClick and onShareClick. It starts a new
    * coroutine because emit suspends while handleException cannot.
    */
   inner class ExceptionHandler :
      AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
      // Clears the processing flag and forwards the error to observers.
      override fun handleException(context: CoroutineContext, exception: Throwable) {
         viewModelScope.launch {
            mutableListingUiState.value =
               mutableListingUiState.value.copy(detailPhotoProcessing = false)
            mutableErrors.emit(exception)
         }
      }
   }

   /**
    * Created with the default settings, so there is no replay and no buffer: emit waits for every
    * current collector, and an error emitted while nothing collects is lost.
    */
   internal val mutableErrors = MutableSharedFlow<Throwable>()
   internal val errors: Flow<Throwable> = mutableErrors

   internal val mutableEffects = MutableSharedFlow<Throwable>()
   internal val effects: Flow<Throwable> = mutableEffects

   internal val mutableLoading = MutableStateFlow(ConsumableEvents.empty<Int>())
   internal val loading: StateFlow<Consumable<Int>> = mutableLoading

   val exceptionHandler = ExceptionHandler()

   internal val mutableListingUiState = MutableStateFlow(PhotoListViewModelState())
   internal val mutablePending = MutableStateFlow(emptySet<String>())
   /**
    * Starts on the listing route; in this class only onPhotoClick switches it to DetailRoute.
    */
   internal val mutableSelection = MutableStateFlow<PhotoListMode>(PhotoListMode.ListingRoute)
   internal val selection = mutableSelection

   /**
    * combine emits on every change of either input, and the filter drops pairs while the detail
    * route is active, so listingUiState keeps its last listing value instead of going back to
    * Loading.
    */
   private val listingSelectionFlow =
      combine(selection, mutableListingUiState) { a, b -> a to b }
         .filter { (selection, _) -> selection is PhotoListMode.ListingRoute }

   private val listingItemFlow: Flow<PhotoListState> = listingSelectionFlow.map { (_, state) ->
      val photosPagingFlow = state.rawPhotosPagingFlow
      // Any state change, including a toggle of detailPhotoProcessing, rebuilds ContentIsReady and
      // wraps the same paging flow in a new PhotoListStateFlow.
      if (photosPagingFlow == null) {
         PhotoListState.Loading
      } else {
         PhotoListState.ContentIsReady(
            initialPhoto = state.listingInitialPhoto,
            photosPagingFlow = PhotoListStateFlow(photosPagingFlow),
            refreshedAt = state.listingRefreshedAt,
         )
      }
   }

   /**
    * Eager start collects from creation, so the value is current before any UI subscribes; the
    * initial Loading covers the time before the first combined emission.
    */
   internal val listingUiState = listingItemFlow.stateIn(
      scope = viewModelScope,
      started = SharingStarted.Eagerly,
      initialValue = PhotoListState.Loading,
   )

   private val detailsSelectionFlow =
      combine(selection, mutableListingUiState) { a, b -> a to b }
         .filter { (selection, _) -> selection is PhotoListMode.DetailRoute }

   private val detailsItemFlow = detailsSelectionFlow.map { (selection, state) ->
      if (state.rawPhotosPagingFlow != null && state.listingSelection != null) {
         PhotoListUiState.ContentIsReady(
            initialIndex = state.listingSelection.selectedIndex,
            photoDetailPagingFlow = state.rawPhotosPagingFlow,
            isLoading = state.detailPhotoProcessing,
         )
      } else {
         PhotoListUiState.Loading
      }
   }

   internal val detailsUiState = detailsItemFlow.stateIn(
      scope = viewModelScope,
      started = SharingStarted.Eagerly,
      initialValue = PhotoListUiState.Loading
   )

   /**
    * Navigation and share requests for the UI; with no replay, an event emitted while nothing
    * collects is dropped.
    */
   internal val mutableEvents = MutableSharedFlow<Event>()
   val events = mutableEvents

   sealed class Event {
      data object Finish : Event()
      data class Share(val filepath: String?, val text: String) : Event()
      data class PriraTec(val photoId: String) : Event()
      data class CraftDetail(val wrsId: String) : Event()
      data class EventDetail(val wrsId: String) : Event()
      data class LantaDex(val wrsId: String) : Event()
   }

   /** Remembers the photo picked in the listing; the route change follows in [onPhotoClick]. */
   internal fun onPhotoIndexChange(selection: PhotoListingSelection) {
      mutableListingUiState.value = mutableListingUiState.value.copy(listingSelection = selection)
   }

   /** Opens the detail route at the selection stored by [onPhotoIndexChange]. */
   fun onPhotoClick(@Suppress("UNUSED_PARAMETER") photo: PhotoListItem.PhotoContent) {
      mutableSelection.value = PhotoListMode.DetailRoute
   }

   fun onRefresh() {
      viewModelScope.launch(exceptionHandler) { RefreshPhotoCoroutine(this@PhotoListViewModel) }
   }

   fun onLocationClick(location: PhotoListItem.PhotoContent.PhotoLocation) {
      viewModelScope.launch(exceptionHandler) { transitionToLocation(location) }
   }

   fun onShareClick(photo: PhotoListItem.PhotoContent, context: Context, imageLoader: ImageLoader) {
      viewModelScope.launch(exceptionHandler) { sharePhoto(photo, context, imageLoader) }
   }

   fun deletePhoto(photo: PhotoListItem.PhotoContent) {
      // Runs on the calling thread at once rather than in a coroutine launched here.
      DeletePhotoAction(this, photo).invoke()
   }

   fun onError(error: Throwable) {
      // The coroutine body is an object built from this ViewModel and the error, launched without
      // exceptionHandler.
      viewModelScope.launch(block = ShowLoadStateErrorCoroutine(this, error))
   }

   /** The nav host went back to [route]; [selection] is the photo the detail pager showed last. */
   fun returnToList(route: String, selection: PhotoContentIndexPair?) {
      viewModelScope.launch(block = SyncNavRouteCoroutine(route, this, selection))
   }

   fun navigate(event: Event) {
      // Launched without exceptionHandler, unlike the action callbacks above.
      viewModelScope.launch { transitionTo(event) }
   }

}
