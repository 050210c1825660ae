package mu.cluster.app.ui.journalmediapreview

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import coil.ImageLoader
import app.ui.common.ImageFormat
import app.ui.common.ImageSourceFactory
import app.ui.journalpreview.ContentIsReady as ContentIsReadyState
import app.ui.journalpreview.JournalMediaPreviewViewModelState
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.data.panama.PanamaTracker

/**
 * View model for the photo.
 *
 * This container retains the value of [JournalMediaPreviewViewModelState]
 * and generates the UI state.
 *
 */
class JournalMediaPreviewViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val tracker: ImageSourceFactory?,
    private val panamaTracker: PanamaTracker
) : ViewModel() {

    /**
     * No replay or buffer, so an error emitted while nothing collects is dropped. Internal so
     * ExceptionHandler can emit into it.
     */
    internal val errorEvents = MutableSharedFlow<Throwable>()
    val errorFlow = errorEvents

    /**
     * Passed to every launch here, so a failed emit is reported on errorEvents instead of
     * crashing.
     */
    private val exceptionHandler = ExceptionHandler(this)

    /**
     * Navigation events emitted by this container.
     */
    sealed class UiEvent {

        /**
         * Show the share dialog box.
         */
        data class Share(
            val filepath: String?,
            val text: String
        ) : UiEvent()

        /**
         * Finishes the preview.
         */
        data object Finish : UiEvent()

    }

    private val state = MutableStateFlow(
        JournalMediaPreviewViewModelState()
    )

    /**
     * Eagerly keeps this collecting from creation, so the value is current before the UI
     * subscribes.
     */
    val previewState = state
        .map {
            ContentIsReadyState(
                mediaUrl = it.mediaUrl,
                isShareMediaEnabled = it.isShareMediaEnabled,
                isLoading = it.isLoading
            )
        }
        .stateIn(
            viewModelScope,
            SharingStarted.Eagerly,
            with(state.value) {
                // Must map the same fields as the map above, or the first value will differ from
                // later ones.
                ContentIsReadyState(
                    mediaUrl = mediaUrl,
                    isShareMediaEnabled = isShareMediaEnabled,
                    isLoading = isLoading
                )
            }
        )

    /**
     * No replay, so a UiEvent emitted while no one collects is lost.
     */
    private val navigationEvents = MutableSharedFlow<UiEvent>()
    val navigationFlow = navigationEvents

    /**
     * Emits [destination] on the navigation flow.
     */
    fun emit(destination: UiEvent) {
        // emit suspends until every collector takes the event, so it runs in a coroutine.
        viewModelScope.launch(exceptionHandler) {
            navigationEvents.emit(destination)
        }
    }

    /**
     * Requests sharing of the previewed media.
     */
    /**
     * Shows the media put under EXTRA_DATA_ARGS; sharing is offered only for PreviewWithShare.
     * Without args the screen finishes.
     */
    fun loadMediaPreview() {
        val args = savedStateHandle.get<JournalMediaPreviewRoutes>("EXTRA_DATA_ARGS")
        if (args == null) {
            emit(UiEvent.Finish)
            return
        }
        state.update {
            it.copy(
                mediaUrl = args.mediaUrl,
                isShareMediaEnabled = args is JournalMediaPreviewRoutes.PreviewWithShare,
            )
        }
    }

    fun shareMedia(imageLoader: ImageLoader, context: Context) {
        viewModelScope.launch(exceptionHandler) {
            // The image is downloaded (or copied from Coil's disk cache) to a file, which is shared.
            // Text is always empty.
            val args = savedStateHandle.get<JournalMediaPreviewRoutes>("EXTRA_DATA_ARGS") as? JournalMediaPreviewRoutes.PreviewWithShare ?: return@launch
            val contentType = args.shareImageContentType as? ImageFormat.ImageFormatBase ?: return@launch
            val file = checkNotNull(tracker).createImageSource(context, imageLoader)
                .download(imageUrl = args.mediaUrl, diskCacheKey = args.mediaUrl, destination = args.mediaId, allowedSourceType = contentType)
            navigationEvents.emit(UiEvent.Share(filepath = file?.path, text = ""))
        }
    }
}
