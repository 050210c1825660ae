/*
 * Loads one craft's detail for a detail screen and exposes it as observable state, plus separate
 * streams for errors, user actions and analytics-tagged effects. observeState reads the screen
 * target from the SavedStateHandle, turns it into a HomeCraftState, fetches the craft through the
 * API wrapper and craft repository, and stores the resolved destination in currentDestination for
 * later calls. The raw JaltaVexDetailViewModelState lives in uiState and is mapped into state,
 * while the companion's mapper turns a CraftDetailResponse into the JaltaVexDetail screen model.
 * Coroutines launched here share one handler that reroutes uncaught failures into the events flow.
 */
package mu.cluster.app.ui.worldcraftdetail

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import helper.AppHelper as ScopeProvider
import app.ui.common.PageBoundsFactory
import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsParam
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.math.ceil
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import mu.cluster.api.models.CraftDetailResponse
import mu.cluster.app.bridge.UnityActivityArgs
import cluster.app.data.repository.AccountRepository
import cluster.app.data.repository.ApiClientWrapper
import cluster.app.data.repository.CraftRepository
import cluster.app.data.repository.PictureInPictureStateRepository
import mu.cluster.app.model.successOrThrow
import mu.cluster.app.ui.worldcraftdetail.JaltaVexDetail.Metadata as Metadata2
import mu.cluster.app.ui.worldcraftdetail.JaltaVexDetailViewModelState as State
import mu.cluster.app.ui.worldcraftdetail.JaltaVexDetail.Owner
import mu.cluster.app.ui.worldcraftdetail.JaltaVexDetail.PlayingUsers
import mu.cluster.app.ui.worldcraftdetail.JaltaVexDetail.Publication
import mu.cluster.app.ui.worldcraftdetail.JaltaVexDetail.Utilization
import app.error.NotFoundException

/**
 * Dependencies are kept as properties because the companion mapper reads statsFormatter through
 * the instance passed to it.
 */
class JaltaVexDetailViewModel(
    val craftRepository: CraftRepository,
    val accountRepository: AccountRepository,
    val pictureInPictureStateRepository: PictureInPictureStateRepository,
    val apiClientWrapper: ApiClientWrapper,
    scopeProvider: ScopeProvider,
    val statsFormatter: PageBoundsFactory,
    internal val savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Navigation requests sent to the screen through actionFlow; the objects carry no data, while
     * the data classes carry the id or arguments the target screen needs.
     */
    sealed class Action {
        data object SignIn : Action()
        data object Finish : Action()
        data object DeleteAndFinish : Action()
        data object CommunityGuide : Action()
        data class Profile(val username: String) : Action()
        data class CraftEdit(val wrsId: String) : Action()
        data class BriroRel(val wrsId: String) : Action()
        data class CraftPublish(val wrsId: String) : Action()
        data class Follower(val userId: String) : Action()
        data class LantaDex(val wrsId: String) : Action()
        data class RoomEntry(val args: UnityActivityArgs.CraftRoomEntry) : Action()
    }

    /**
     * Each effect pairs an analytics event with its parameters; the three subclasses differ only
     * in type, so a collector tells dialog, navigation and toast cases apart with a type check,
     * and params defaults to an empty array.
     */
    sealed class Effect(val event: AnalyticsEvent, val params: Array<AnalyticsParam>) {
        class Dialog(event: AnalyticsEvent, params: Array<AnalyticsParam> = emptyArray()) : Effect(event, params)
        class Navigate(event: AnalyticsEvent, params: Array<AnalyticsParam> = emptyArray()) : Effect(event, params)
        class Toast2(event: AnalyticsEvent, params: Array<AnalyticsParam> = emptyArray()) : Effect(event, params)
    }

    /**
     * Errors arrive here both when the screen arguments are missing and from the shared exception
     * handler; events is the same mutable flow object, not a read-only view.
     */
    internal val eventChannel = MutableSharedFlow<Throwable>()
    val events = eventChannel
    internal val uiState = MutableStateFlow(State())
    /**
     * Started eagerly in viewModelScope, so mapping begins at construction; the initial value is
     * computed once from uiState's starting State, and each later update to uiState is mapped
     * again.
     */
    val state = uiState
        .map { it.toUiState() }
        .stateIn(viewModelScope, SharingStarted.Eagerly, uiState.value.toUiState())

    /**
     * loadCraft assigns it; it starts as NotInitialized, and passing that value to getCraftDetail
     * throws, so calls that depend on it need a completed load first.
     */
    internal var currentDestination: HomeCraftState = HomeCraftState.NotInitialized

    /**
     * A MutableSharedFlow with default settings keeps no replay, so an action emitted while no
     * collector is subscribed is dropped.
     */
    internal val actionChannel = MutableSharedFlow<Action>()
    val actionFlow = actionChannel
    /**
     * Like actionFlow and events, navFlow is the mutable flow itself.
     */
    internal val navChannel = MutableSharedFlow<Effect>()
    val navFlow = navChannel

    /**
     * One instance is shared by every launch below, so failures from any of them end up in
     * eventChannel.
     */
    internal val exceptionHandler = ExceptionHandler()

    /**
     * The destination returned by loadCraft is discarded here; its effect survives only through
     * currentDestination and uiState.
     */
    fun observeState() {
        viewModelScope.launch(exceptionHandler) {
            loadCraft()
        }
    }

    // Resolves the craft's destination from the screen arguments; emits an error and returns NotInitialized when they are missing.
    internal suspend fun loadCraft(): HomeCraftState {
        // The target is read under a fixed key; a RoomDetail target later needs an API call to
        // find its set id, while a WrsDetail target carries it directly.
        val detailTarget = savedStateHandle.get<DetailTarget>(
            "EXTRA_DATA_ARGS"
        ) ?: run {
            // Missing arguments are reported through events rather than thrown, and isLoading is
            // never set in this case.
            eventChannel.emit(NotFoundException())
            return HomeCraftState.NotInitialized
        }
        // Set before the try so the finally block clears it whether the fetch succeeds or throws.
        uiState.update { it.copy(isLoading = true) }
        try {
            val initialDestination = when (detailTarget) {
                is DetailTarget.RoomDetail -> HomeCraftState.RoomCraft(detailTarget.roomId)
                is DetailTarget.WrsDetail -> detailTarget.let {
                    HomeCraftState.WrsCraft(it.wrsId)
                }
            }
            val craft = getCraftDetail(initialDestination)
            val account = accountRepository.getCurrentAccount()
            // A HOME craft is relabelled by ownership: an owner userId equal to the current
            // account's gives OwnHomeCraft, otherwise OtherHomeCraft with the craft id, so a room
            // target whose craft is HOME and owned by someone else ends as
            // OtherHomeCraft(craft.id). Any other use type keeps the destination built from the
            // arguments.
            currentDestination = if (craft.craftUseType == CraftDetailResponse.CraftUseType.HOME) {
                if (craft.owner.userId == account.userId) HomeCraftState.OwnHomeCraft
                else HomeCraftState.OtherHomeCraft(craft.id)
            } else initialDestination
            return currentDestination
        } finally {
            uiState.update { it.copy(isLoading = false) }
        }
    }

    /**
     * Reduces each destination to a world room set id, calling the API only for own homes and
     * rooms, then loads the detail by that id; a failed API result surfaces as an exception from
     * successOrThrow.
     */
    private suspend fun getCraftDetail(
        destinationState: HomeCraftState
    ): CraftDetailResponse = when (destinationState) {
        // NotInitialized has no id to look up, so it is rejected with an exception that the
        // launching coroutine's handler forwards to events.
        HomeCraftState.NotInitialized -> throw IllegalStateException()
        HomeCraftState.OwnHomeCraft -> {
            // The own home's set id is not held in the state, so it is fetched on each call.
            val ownHomeWorld = apiClientWrapper.getHome().successOrThrow()
            ownHomeWorld.homeWorld.worldRoomSetId
        }
        is HomeCraftState.OtherHomeCraft -> destinationState.wrsId
        is HomeCraftState.RoomCraft -> {
            val room = apiClientWrapper.getRoom(destinationState.roomId).successOrThrow()
            room.worldRoomSetId
        }
        is HomeCraftState.WrsCraft -> destinationState.wrsId
    }.let {
        craftRepository.getDetail(
            wrsId = it,
        )
    }

    /**
     * Emission runs in its own coroutine so the caller never suspends; with an active collector
     * the emit waits until that collector takes the action.
     */
    fun onAction (destination: Action) {
        viewModelScope.launch(exceptionHandler) {
            actionFlow.emit(destination)
        }
    }

    /**
     * Same pattern as onAction, routed to navFlow.
     */
    internal fun emitEffect(state: Effect) {
        viewModelScope.launch(exceptionHandler) {
            navFlow.emit(state)
        }
    }

    /**
     * RefreshCoroutine is invoked with this instance inside viewModelScope, so its failures also
     * reach events through exceptionHandler.
     */
    fun refresh() {
        viewModelScope.launch(exceptionHandler) {
            RefreshCoroutine(this@JaltaVexDetailViewModel)
        }
    }

    /** Fetches the craft detail of the resolved destination. */
    internal suspend fun fetchCraft(destination: HomeCraftState): CraftDetailResponse = getCraftDetail(destination)

    /** Maps a fetched craft to the screen's detail model for the signed-in user. */
    internal fun toUiState(craft: CraftDetailResponse, currentUserId: String): JaltaVexDetail = craft.toUiState(this, currentUserId)

    /** Closes the open bottom sheet. */
    fun dismissModal() = HideModalJob(this)()

    fun transitionToPublish(wrsId: String) = transitionToPublishCoroutine(wrsId)

    /** The craft button: signs in first when needed, then enters the craft. */
    fun enterCraft() = tryEnter()

    fun showReportDialog() = OpenReportModalCoroutine(this)()

    /**
     * As with the other launching methods, a failure in the dialog coroutine reaches events
     * instead of crashing.
     */
    fun showDeleteDialog() {
        viewModelScope.launch(exceptionHandler) { showDeleteDialogCoroutine() }
    }

    /** Deletes the craft after the delete dialog is confirmed. */
    fun confirmDelete() {
        viewModelScope.launch(exceptionHandler) { deleteCraft() }
    }

    fun enterHome() = entryHomeCraft()

    /** Accepting the home invitation closes the sheet and enters the home craft. */
    fun acceptHomeInvitation() {
        dismissModal()
        // dismissModal runs synchronously before the entry coroutine is launched.
        viewModelScope.launch(exceptionHandler) { directEntryRoom() }
    }

    fun declineHomeInvitation() = dismissModal()

    /**
     * Arguments are passed by name, so reason and text reach reportCoroutine regardless of its
     * parameter order.
     */
    fun sendReport(reason: String, text: String) {
        viewModelScope.launch(exceptionHandler) { reportCoroutine(text = text, reason = reason) }
    }

    /**
     * Serves as its own context key through the CoroutineExceptionHandler companion, which is how
     * the coroutine machinery finds it when a launched coroutine fails.
     */
    internal inner class ExceptionHandler
        : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {

        override fun handleException(context: CoroutineContext, exception: Throwable) {
            // Emitting suspends, so the exception is forwarded from a fresh coroutine in
            // viewModelScope; this inner launch does not carry the handler.
            viewModelScope.launch {
                eventChannel.emit(exception)
            }
        }
    }

    companion object {
        /**
         * Nullable text fields from the response become empty strings, the same utilization value
         * feeds both the publication and the metadata, and the metadata's updatedAt comes from
         * lastSnapshotCreatedAt.
         */
        private fun CraftDetailResponse.toUiState(
            viewModel: JaltaVexDetailViewModel,
            currentUserId: String,
        ): JaltaVexDetail {
            // Ownership is judged against the id passed in by the caller.
            val isOwned = owner.userId == currentUserId

            val utilization = if(utilizationCalculated) {
                // The percent is rounded up and capped at 999: 0.834 gives ceil(83.4) = 84, 1.2
                // gives 120, and 15.0 gives 1500, capped to 999.
                val utilizationInPercent = minOf(ceil(this.utilization * 100.0).toInt(), 999)
                // The test uses the raw ratio, so exactly 1.0 (100 percent) stays WithInCapacity,
                // while 1.001 gives OverCapacity(101).
                if(this.utilization > 1) {
                    Utilization.OverCapacity(utilizationInPercent)
                } else {
                    Utilization.WithInCapacity(utilizationInPercent)
                }
            } else Utilization.NotCalculated

            // A craft with a publishedWorld becomes Published with that world's id, name and
            // stats, where the owner's certification is passed as playCountInvisible; otherwise it
            // is Unpublished, and both keep the utilization computed above.
            return JaltaVexDetail(
                wrsId = id,
                name = name,
                thumbnailUrl = thumbnailUrl,
                webUrl = webUrl,
                adjustEventToken = adjustEventToken ?: "",
                owner = Owner(
                    userId = owner.userId,
                    username = owner.username ?: "",
                    photoUrl = owner.photoUrl ?: "",
                    isCertified = owner.isCertified,
                    displayName = owner.displayName ?: "",
                ),
                followerCountByOwner = followerCountByCraftOwner,
                isOwned = isOwned,
                publication = publishedWorld?.let { world ->
                    Publication.Published(
                        wrsId = world.id,
                        name = world.name,
                        thumbnailUrl = world.thumbnailUrl,
                        worldStatsSummary = viewModel.statsFormatter.createBounds(
                            playCountInvisible = owner.isCertified,
                            playCountFromStats = world.playCount,
                            likeCount = world.likeCount,
                            legacyPlayCount = world.eventEntryCount,
                        ),
                        isOwned = isOwned,
                        utilization = utilization,
                    )
                }
                    ?: Publication.Unpublished(utilization = utilization),
                playingUsers = if (liveEntry.users.isNotEmpty()) {
                    // Users are listed only when liveEntry has some; an empty list yields
                    // PlayingUsers.Empty whatever the more-count fields say.
                    PlayingUsers.Existing(
                        users = liveEntry.users.map { user ->
                            PlayingUsers.Existing.PlayingUser(
                                photoUrl = user.photoUrl ?: "",
                                displayName = user.displayName ?: "",
                            )
                        },
                        moreEntry = when {
                            // The symbol flag wins over a count, so isMoreSymbol true with
                            // moreCount 5 still gives Symbol; only a positive count yields
                            // Counting, and zero or below falls to Nothing.
                            liveEntry.isMoreSymbol -> {
                                PlayingUsers.Existing.MoreEntry.Symbol
                            }
                            liveEntry.moreCount > 0 -> {
                                PlayingUsers.Existing.MoreEntry.Counting(liveEntry.moreCount)
                            }
                            else -> PlayingUsers.Existing.MoreEntry.Nothing
                        }
                    )
                } else {
                    PlayingUsers.Empty
                },
                metadata = Metadata2(
                    venueSize = venueSize,
                    utilization = utilization,
                    createdAt = createdAt,
                    updatedAt = lastSnapshotCreatedAt,
                ),
                craftUseType = craftUseType,
            )
        }
    }
}
