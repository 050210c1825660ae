/*
 * Keeps the avatar screen's mutable state in uiState and exposes it as a read-only ScreenState
 * flow, which switches from Init to ContentIsReady once an avatar list exists. Every public action
 * launches in viewModelScope with exceptionHandler, which forwards failures into the errors flow
 * that is exposed as effects. Navigation requests reach the activity the same way, through
 * navigationEvents. Construction triggers a first refresh, whose work lives in the refresh
 * extension imported as refreshCoroutine.
 */
package mu.cluster.app.ui.avatar

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import avatar.Avatar as AvatarInfo
import cluster.app.data.repository.AccountRepository
import cluster.app.data.repository.ApiClientWrapper
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import mu.cluster.app.ui.avatar.refresh as refreshCoroutine

class AvatarViewModel @Inject constructor(
  internal val accountRepository: AccountRepository,
  internal val apiClientWrapper: ApiClientWrapper,
) : ViewModel() {
  /**
   * avatars stays null until the first load, and it is a null list, not an empty one, that keeps
   * the screen in Init.
   */
  data class ViewModelState(
    val avatars: List<AvatarInfo>? = null,
    val isRefreshing: Boolean = false,
    val showAvatarChangedMessage: Boolean = false,
    val modalBottomSheetType: ModalBottomSheetType = ModalBottomSheetType.None,
    val vrmUploadEnabled: Boolean = false,
  )

  sealed class ModalBottomSheetType {
    data object None : ModalBottomSheetType()
    data class Reality(
      val token: String,
    ) : ModalBottomSheetType()
  }

  sealed class ScreenState {
    data object Init : ScreenState()
    data class ContentIsReady(
      val avatars: List<AvatarInfo>,
      val isRefreshing: Boolean,
      val showAvatarChangedMessage: Boolean,
      val modalBottomSheetType: ModalBottomSheetType,
      val vrmUploadEnabled: Boolean,
    ) : ScreenState()
  }

  internal val uiState = MutableStateFlow(ViewModelState())

  // Screen stays in Init until the avatar list has been loaded.
  val state =
    uiState
      .map {
        // An empty but non-null list still yields ContentIsReady.
        if (it.avatars == null) {
          ScreenState.Init
        } else {
          ScreenState.ContentIsReady(
            avatars = it.avatars,
            isRefreshing = it.isRefreshing,
            showAvatarChangedMessage = it.showAvatarChangedMessage,
            modalBottomSheetType = it.modalBottomSheetType,
            vrmUploadEnabled = it.vrmUploadEnabled,
          )
        }
      }
      .stateIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue =
          uiState.value.let {
            // Repeats the mapping above, so collectors get the correct state before the eagerly
            // started map has emitted.
            if (it.avatars == null) {
              ScreenState.Init
            } else {
              ScreenState.ContentIsReady(
                avatars = it.avatars,
                isRefreshing = it.isRefreshing,
                showAvatarChangedMessage = it.showAvatarChangedMessage,
                modalBottomSheetType = it.modalBottomSheetType,
                vrmUploadEnabled = it.vrmUploadEnabled,
              )
            }
          },
      )

  /**
   * No replay or buffer: when nobody is collecting, emit returns at once and the error is dropped
   * rather than kept for a later collector.
   */
  private val errors = MutableSharedFlow<Throwable>()
  val effects = errors

  /**
   * Emits from a new coroutine because the handler callback itself cannot suspend.
   */
  internal val exceptionHandler =
    CoroutineExceptionHandler { _, throwable ->
      viewModelScope.launch {
        errors.emit(throwable)
      }
    }

  /**
   * Same no-replay behaviour as errors, so a Destination emitted while nothing collects is
   * dropped.
   */
  internal val navigationEvents = MutableSharedFlow<Destination>()
  val navigation = navigationEvents

  init {
    refresh()
  }

  /**
   * Both flags default to false, and the call from init passes neither.
   */
  fun refresh(
    clearRealityDialog: Boolean = false,
    loading: Boolean = false,
  ) {
    viewModelScope.launch(exceptionHandler) {
      refreshCoroutine(clearRealityDialog, loading)
    }
  }

  /** Anonymous accounts get the account link dialog instead of the upload page. */
  fun launchUpload(url: String) {
    viewModelScope.launch(exceptionHandler) { transitVrmUpload(url) }
  }

  fun navigateTo(destination: Destination) {
    viewModelScope.launch(exceptionHandler) {
      navigationEvents.emit(destination)
    }
  }

  /**
   * Finish and RequiredAccountLinkDialog carry no data, while Deeplink and Copy each carry a
   * single string.
   */
  sealed class Destination {
    data object Finish : Destination()
    data class Deeplink(
      val url: String,
    ) : Destination()

    data class Copy(
      val text: String,
    ) : Destination()

    data object RequiredAccountLinkDialog : Destination()
  }
}
