/*
 * Holds the craft list screen's state and its one-off events. A private state flow is mapped into
 * ScreenState, while navigation, analytics actions, refresh requests and errors travel over
 * separate flows. Public actions each launch a coroutine in viewModelScope with a shared exception
 * handler that forwards failures to errorEvents. The init block collects refresh requests and
 * reloads the crafts, so refresh() only has to emit.
 */
package mu.cluster.app.ui.worldcraftlist

import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsParam
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ui.common.ConsumableEvents
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import app.ui.common.Consumable
import app.ui.common.collectEvents
import app.ui.jaltavex.model.JaltaVexCreationState
import mu.cluster.app.ui.worldcraftlist.navigateToJaltaVexDetail as navigateToDetail
import mu.cluster.app.ui.worldcraftlist.entryRoom as entryNewRoom
import kotlinx.coroutines.launch
import mu.cluster.api.models.CraftSummaryType
import mu.cluster.api.models.CraftSummaryType.CraftUseType
import mu.cluster.app.bridge.UnityActivityArgs
import cluster.app.data.repository.AccountRepository
import cluster.app.data.repository.ApiClientWrapper
import cluster.app.data.repository.CraftRepository
import cluster.app.data.repository.PictureInPictureStateRepository

class JaltaVexListViewModel(
  internal val craftRepository: CraftRepository,
  internal val accountRepository: AccountRepository,
  internal val pictureInPictureStateRepository: PictureInPictureStateRepository,
  internal val apiClientWrapper: ApiClientWrapper,
) : ViewModel() {
  /**
   * Has no replay, so an error emitted while nothing collects is dropped rather than kept for a
   * later collector.
   */
  internal val errorEvents = MutableSharedFlow<Throwable>()
  val errorEventsView = errorEvents

  /**
   * The handler cannot suspend, so it starts a new coroutine to emit the failure.
   */
  private val exceptionHandler = CoroutineExceptionHandler { _, exception ->
    viewModelScope.launch {
      errorEvents.emit(exception)
    }
  }

  private val mutableState = MutableStateFlow(JaltaVexListViewModelState())
  /**
   * Eager sharing plus an initial value computed from the current state gives uiState a screen
   * state from construction, before any collector arrives.
   */
  val uiState: StateFlow<ScreenState> =
    mutableState
      .map { it.toScreenState() }
      .stateIn(
        viewModelScope,
        SharingStarted.Eagerly,
        mutableState.value.toScreenState(),
      )

  internal val refreshState = ConsumableEvents.create<Unit>()
  val refreshStateView = refreshState

  internal val uiEvents = MutableSharedFlow<Destination>()
  val uiEventsView = uiEvents

  // Carries analytics view actions
  private val templateLoadResults = MutableSharedFlow<ViewAction>()
  val templateLoadResultsView = templateLoadResults

  /**
   * Picks the screen by the craft list: null means not yet loaded (Loading), an empty list shows
   * Onboarding, and any non-empty list, such as two crafts, shows CraftList with the refresh flag.
   */
  private fun JaltaVexListViewModelState.toScreenState() =
    when {
      crafts == null -> ScreenState.Loading

      crafts.isEmpty() -> {
        ScreenState.Onboarding(
          advancedCreationState = advancedCreationState,
        )
      }
      else -> {
        ScreenState.CraftList(
          advancedCreationState = advancedCreationState,
          crafts = crafts,
          isRefreshing = isRefreshing,
        )
      }
    }

  /**
   * Throws if owner is null, because of the non-null assertions; a null display name or photo URL
   * becomes an empty string.
   */
  internal fun CraftSummaryType.toJaltaVex() =
    JaltaVex(
      id = id,
      name = name,
      thumbnailUrl = thumbnailUrl,
      owner = JaltaVex.Owner(
        displayName = owner!!.displayName ?: "",
        photoUrl = owner!!.photoUrl ?: "",
        isCertified = owner!!.isCertified,
      ),
      useType = when (craftUseType) {
        CraftUseType.NORMAL -> JaltaVex.UseType.Normal
        CraftUseType.HOME -> JaltaVex.UseType.Home
        CraftUseType.TUTORIAL -> JaltaVex.UseType.Tutorial
      },
      isBeta = betaEnabled,
    )

  suspend fun emitTemplatesLoadState(state: ViewAction) {
    templateLoadResults.emit(state)
  }

  /**
   * Only signals a refresh; the reload itself runs in the collector started in init.
   */
  fun refresh() {
    viewModelScope.launch(exceptionHandler) {
      refreshState.emit(ConsumableEvents.of(Unit))
    }
  }

  /**
   * Because uiEvents has no replay, a destination emitted while the screen is not collecting is
   * lost.
   */
  fun navigate(destination: Destination) {
    viewModelScope.launch(exceptionHandler) {
      uiEvents.emit(destination)
    }
  }

  /** Same as uiState, under the name the screen reads. */
  val screenState: StateFlow<ScreenState> get() = uiState

  /** One-off navigation inside the screen (opening the craft creation sheet). */
  internal val navigationState = MutableStateFlow<Consumable<Navigation>>(ConsumableEvents.empty())
  /**
   * Being a StateFlow, it keeps the latest Consumable, so a collector that starts later still sees
   * a pending navigation.
   */
  val navigation: StateFlow<Consumable<Navigation>> = navigationState

  /**
   * Runs after the properties declared above are initialized, which it needs because it uses
   * refreshState and exceptionHandler.
   */
  init {
    // Each refresh request (refresh(), or a new craft entered) reloads the crafts.
    viewModelScope.launch(exceptionHandler) {
      refreshState.collectEvents {
        try {
          refreshCrafts(isLoading = true)
        } catch (e: CancellationException) {
          throw e
        } catch (e: Exception) {
          viewModelScope.launch { errorEvents.emit(e) }
        }
      }
    }
  }

  /**
   * update applies block atomically and may call it again if the state changed concurrently, so
   * block should only derive the new state from its argument.
   */
  internal fun updateViewState(block: JaltaVexListViewModelState.() -> JaltaVexListViewModelState) {
    mutableState.update { it.block() }
  }

  sealed class Event {
    data object Back : Event()
  }

  /**
   * Back leaves the screen by emitting Destination.Finish through uiEvents.
   */
  fun onEvent(event: Event) {
    when (event) {
      Event.Back -> navigate(Destination.Finish)
    }
  }

  fun navigateToJaltaVexDetail(wrsId: String) {
    viewModelScope.launch(exceptionHandler) { navigateToDetail(wrsId) }
  }

  /** Quick start: creates a craft from the first template and enters it. */
  fun entryRoom() {
    viewModelScope.launch(exceptionHandler) { entryNewRoom() }
  }

  fun onCreateClick() {
    viewModelScope.launch(exceptionHandler) { showCraftCreationBottomSheet() }
  }

  /** Opens the advanced settings: loads the craft templates to choose from. */
  fun onAdvancedClick() {
    viewModelScope.launch(exceptionHandler) { requestAdvancedCreation() }
  }

  fun onAdvancedCraftClick(settings: JaltaVexCreationState) {
    viewModelScope.launch(exceptionHandler) { entryRoomByAdvancedSetting(settings) }
  }

  sealed class Navigation {
    data object CraftCreation : Navigation()
  }

  sealed class Destination {
    data object Finish : Destination()
    data class RoomEntry(val args: UnityActivityArgs.RoomEntry) : Destination()
    data class JaltaVexDetail(val wrsId: String) : Destination()
  }

  /**
   * Each action carries an analytics event and its parameters; CraftEntryClickAction fixes
   * CRAFT_ENTRY_CLICK with none, and ParamAction defaults to none.
   */
  sealed class ViewAction(val type: AnalyticsEvent, val params: Array<AnalyticsParam>) {
    class ParamAction(type: AnalyticsEvent, params: Array<AnalyticsParam> = emptyArray()) : ViewAction(type, params)
    class CraftEntryClickAction : ViewAction(AnalyticsEvent.CRAFT_ENTRY_CLICK, emptyArray())
    class EventAction(type: AnalyticsEvent, params: Array<AnalyticsParam>) : ViewAction(type, params)
  }
}
