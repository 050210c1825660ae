/*
 * Holds the world detail screen's state and the one-way streams its screen collects. A single
 * MutableStateFlow of State is the source of truth; state maps it eagerly to ViewState, so the
 * screen sees InitState until lantaDex is set. loadLantaDex turns the API response into a
 * LantaDexState, formatting the dates and deriving the room entry type. createRoomServer takes the
 * world id from that loaded state, and navigateToRoomEntry needs args to be present. Coroutine
 * failures reach navigationFlow or errorFlow through the two exception handlers, destinations
 * leave on portalFlow, and analytics events leave on shareFlow.
 */
package mu.cluster.app.ui.lantadex

import roomentry.RoomEntryType
import android.app.Application
import android.net.Uri
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsParam
import app.journal.JournalSource
import app.ui.common.AchievementSelection
import app.ui.common.CarouselState
import app.ui.common.ConsumableEvents
import app.ui.common.EntryButtonType
import app.ui.common.EntryDialogParam
import app.ui.common.JournalCarouselPhoto
import app.ui.common.PageBoundsFactory
import app.ui.common.PlayStats
import app.ui.common.SnackbarFlowSource
import app.ui.common.SnackbarMessage2
import cluster.app.data.repository.AccountRepository
import cluster.app.data.repository.ApiClientWrapper
import cluster.app.data.repository.PictureInPictureStateRepository
import helper.AppHelper
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import mu.cluster.api.models.JournalType
import mu.cluster.api.models.PostCreateRoomWorldRoomSetPayload
import mu.cluster.api.models.WorldRoomCreateResponse
import mu.cluster.app.bridge.UnityActivityArgs
import mu.cluster.app.data.db.entity.FriendStatus
import mu.cluster.app.model.RoomPrivateServerOption
import mu.cluster.app.model.RoomServerType
import mu.cluster.app.model.User
import mu.cluster.app.model.WorldCategory
import mu.cluster.app.model.successOrThrow
import time.TimestampProvider

/**
 * World detail ("LantaDex") screen: loads the world from the [EntryDetail] put under
 * EXTRA_DATA_ARGS, and holds the entry sheets, navigation, loading and analytics flows that the
 * screen's coroutines (RefreshLantaDexCoroutine, UpdateIsLikeCoroutine, ...) drive.
 */
class LantaDexViewModel(
    application: Application,
    val accountRepository: AccountRepository,
    val apiClient: ApiClientWrapper,
    val appHelper: AppHelper,
    val pageBoundsFactory: PageBoundsFactory,
    val timestampProvider: TimestampProvider,
    val pictureInPictureState: PictureInPictureStateRepository,
    val snackbarFlowSource: SnackbarFlowSource,
    savedStateHandle: SavedStateHandle,
) : AndroidViewModel(application) {

    /** What the screen was opened for; null when the launcher put no args. */
    internal val args: EntryDetail? = savedStateHandle.get<EntryDetail>("EXTRA_DATA_ARGS")

    /** The room picked for a direct entry; empty when a new space has to be prepared. */
    val selectedWorldId: String =
        (args as? EntryDetail.RoomDetail)?.roomId.orEmpty()

    val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
    val entryDispatcher: CoroutineDispatcher = Dispatchers.Main

    /** The state the coroutines read and update. */
    val mutableState = MutableStateFlow(State())

    /** The state the screen draws: InitState until the world detail is loaded. */
    val state: StateFlow<ViewState> = mutableState
        .map { it.toViewState() }
        .stateIn(viewModelScope, SharingStarted.Eagerly, mutableState.value.toViewState())

    /** Errors shown as dialogs (world not found, space ended, ...). */
    val navigationChannel = MutableSharedFlow<Throwable>()
    /**
     * These channels have no replay and no buffer. With no collector an emission is dropped; with
     * collectors, emit suspends until each one has taken the value.
     */
    val navigationFlow: SharedFlow<Throwable> = navigationChannel.asSharedFlow()

    /** Errors only logged, from background loads. */
    val errorChannel = MutableSharedFlow<Throwable>()
    val errorFlow: SharedFlow<Throwable> = errorChannel.asSharedFlow()

    /**
     * Destinations the screen navigates to; navigate() is the emitter shown here.
     */
    val portalChannel = MutableSharedFlow<Destination>()
    val portalFlow: SharedFlow<Destination> = portalChannel.asSharedFlow()

    /** Loading indicator over the screen while an entry sheet is prepared. */
    val snackbarChannel = MutableSharedFlow<LoadState>()
    val snackbarFlow: SharedFlow<LoadState> = snackbarChannel.asSharedFlow()

    /** Snackbar shown on this screen, e.g. the thanks after a report. */
    val snackbarState = ConsumableEvents.none<SnackbarMessage2.Default>()

    /**
     * Analytics events; handleIntent, logEvent and onEvent all end up emitting here.
     */
    val shareChannel = MutableSharedFlow<ListItemGroup>()
    val shareFlow: SharedFlow<ListItemGroup> = shareChannel.asSharedFlow()

    /** The world needs a ticket to enter: the screen shows the ticket promotion dialog. */
    val entryRequiredEvent = MutableSharedFlow<Unit>()
    val carouselFlow: SharedFlow<Unit> = entryRequiredEvent.asSharedFlow()

    /**
     * A coroutine launched with this handler that fails has its throwable re-emitted as a dialog
     * error. emit suspends, so it needs a fresh coroutine in viewModelScope because the handler
     * itself cannot suspend.
     */
    val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        viewModelScope.launch { navigationChannel.emit(throwable) }
    }

    /**
     * Same relay as exceptionHandler, but onto errorChannel instead of navigationChannel.
     */
    val commonExceptionHandler = CoroutineExceptionHandler { _, throwable ->
        viewModelScope.launch { errorChannel.emit(throwable) }
    }

    val entryDialogParamFactory = EntryDialogParamFactory

    val journalMapper = JournalMapper

    /**
     * Suspends until the screen's collectors take the destination, so code after this call runs
     * only once it is delivered.
     */
    suspend fun navigate(destination: Destination) {
        portalChannel.emit(destination)
    }

    /**
     * logEvent and onEvent are plain aliases of this call, so all three paths reach the same
     * stream.
     */
    suspend fun handleIntent(event: ListItemGroup) {
        shareChannel.emit(event)
    }

    suspend fun logEvent(event: ListItemGroup) = handleIntent(event)

    suspend fun onEvent(event: ListItemGroup) = handleIntent(event)

    /** Loads the world detail of the given world room set. */
    suspend fun loadLantaDex(wrsId: String): LantaDexState {
        // Nothing in loadLantaDex catches, so any exception from the request or its unwrapping
        // propagates to the caller's coroutine.
        val world = apiClient.getLantaDex(wrsId).successOrThrow()
        // Four-digit year, then two-digit month and day, joined by slashes; both venue timestamps
        // use this pattern.
        val dateFormatter = DateTimeFormatter.ofPattern("yyyy/MM/dd")
        return LantaDexState(
            thumbnailUrl = world.thumbnailUrl,
            category = WorldCategory.fromResponse(world.category),
            name = world.name,
            playStats = PlayStats.Detail(
                PlayStats.WorldCount.WorldCountVisible(world.playCount, world.eventEntryCount),
                PlayStats.LikeCount.LikeCountVisible(world.likeCount),
            ),
            isLiked = world.isLiked,
            creator = LantaDexState.CreatorState(
                iconUrl = world.creator.photoUrl?.let { Uri.parse(it) },
                name = world.creator.displayName,
                badge = null,
                userId = world.creator.userId,
                username = world.creator.username.orEmpty(),
            ),
            friendStatus = FriendStatus.entries.firstOrNull {
                // Matches the API's string against enum constant names, case-sensitively. A
                // missing status or a string that names no constant falls back to Unknown.
                it.name == world.requestUserStatus?.friendStatusWithWorldCreator?.value
            } ?: FriendStatus.Unknown,
            followerCount = world.followerCountByCreator,
            description = world.description.orEmpty(),
            createdAt = world.venueCreatedAt.format(dateFormatter),
            updatedAt = world.venueUpdatedAt.format(dateFormatter),
            visitCount = world.playCount,
            likeCount = world.likeCount,
            wrsId = world.id,
            url = world.webUrl.orEmpty(),
            venueSize = world.venueSize,
            adjustEventToken = world.adjustEventToken.orEmpty(),
            // A world with ticketings needs a ticket (the entry-required flow) unless the user holds
            // one or may enter without it.
            roomEntryType = when {
                // The first true branch wins. If canEntry is false the result is DISABLED, even
                // for a free world. Take canEntry true, one ticketing, isEnterWithoutTicket null
                // and haveTickets holding one ticket: the result is TICKETING_OPEN. The same case
                // with haveTickets empty or null gives ENTRY_REQUIRED.
                !world.canEntry -> RoomEntryType.DISABLED
                world.ticketings.isEmpty() -> RoomEntryType.FREE_OPEN
                // Comparing with == true counts a null status or a null flag as false.
                world.requestUserStatus?.isEnterWithoutTicket == true -> RoomEntryType.FREE_OPEN
                // A missing requestUserStatus makes the chain null, and isNullOrEmpty counts that
                // as holding no tickets.
                !world.requestUserStatus?.haveTickets.isNullOrEmpty() -> RoomEntryType.TICKETING_OPEN
                else -> RoomEntryType.ENTRY_REQUIRED
            },
        )
    }

    /** Creates a new room of the world with the chosen server type. */
    suspend fun createRoomServer(
        roomPrivateServerOption: RoomPrivateServerOption,
        roomServerType: RoomServerType,
    ): WorldRoomCreateResponse {
        // The private server option is sent only for PRIVATE servers; any other type sends null in
        // its place.
        val payload = PostCreateRoomWorldRoomSetPayload(
            if (roomServerType == RoomServerType.PRIVATE) roomPrivateServerOption.toApiValue() else null,
            roomServerType.toApiValue(),
        )
        // The world id comes from the loaded state rather than from args; when no world is loaded
        // yet it is an empty string.
        return apiClient.createRoom(
            worldId = mutableState.value.lantaDex?.wrsId.orEmpty(),
            payload = payload,
        ).successOrThrow()
    }

    /** Closes the entry sheet and opens Unity in the room of [param] with the chosen avatar. */
    suspend fun navigateToRoomEntry(avatarId: String, param: EntryDialogParam) {
        // The current account and the entry token are fetched fresh on each entry.
        val account = accountRepository.getCurrentAccount()
        // Requires args: the !! below throws NullPointerException when the screen was started
        // without EXTRA_DATA_ARGS.
        val entry = UnityActivityArgs.RoomEntry(
            userId = account.userId,
            customToken = accountRepository.getEntryToken(),
            shouldClearTask = false,
            wrsId = param.wrsId,
            roomId = param.roomId,
            avatarId = avatarId,
            adjustEventToken = param.adjustEventToken,
            roomEntryOriginPoint = args!!.roomEntryOriginPoint,
        )
        // The sheet state is reset before navigate, which then suspends until the destination is
        // delivered.
        mutableState.update { it.copy(modalBottomSheetType = EntryDialog.NoneDialog) }
        navigate(Destination.RoomEntry(entry))
    }

    /** The creator as the follow/unfollow requests take it. */
    fun toUser(creator: LantaDexState.CreatorState, friendStatus: FriendStatus) = User(
        isDeleted = false,
        userId = creator.userId,
        username = creator.username,
        displayName = creator.name,
        photoUrl = creator.iconUrl?.toString(),
        bio = "",
        friendStatus = friendStatus,
        achievementTitle = AchievementSelection.NotSetAchievement,
    )

    /**
     * lantaDex stays null until the world is loaded. The journal carousel and the space list each
     * start in Loading, independently of it.
     */
    data class State(
        val lantaDex: LantaDexState? = null,
        val isRefreshing: Boolean = false,
        val modalBottomSheetType: EntryDialog = EntryDialog.NoneDialog,
        val journalCarouselPhotoState: CarouselState = CarouselState.Loading,
        val spaceListState: ContentState = ContentState.Loading,
    ) {
        // Only lantaDex decides between the two view states. A refresh flag or an open sheet set
        // before loading therefore stays hidden until the world arrives.
        fun toViewState(): ViewState = if (lantaDex == null) {
            ViewState.InitState
        } else {
            // Some names change in this mapping: journalCarouselPhotoState becomes journals and
            // spaceListState becomes content.
            ViewState.ContentIsReady(
                lantaDex = lantaDex,
                isRefreshing = isRefreshing,
                modalBottomSheetType = modalBottomSheetType,
                journals = journalCarouselPhotoState,
                content = spaceListState,
                // A portal can only be put for an open world's own room set.
                isPortalButtonVisible = lantaDex.wrsId.isNotEmpty(),
            )
        }
    }

    sealed class ViewState {
        data object InitState : ViewState()

        data class ContentIsReady(
            val lantaDex: LantaDexState,
            val isRefreshing: Boolean,
            val modalBottomSheetType: EntryDialog,
            val journals: CarouselState,
            val content: ContentState,
            val isPortalButtonVisible: Boolean,
        ) : ViewState()
    }

    /**
     * Which modal bottom sheet is open. NoneDialog is the closed state that navigateToRoomEntry
     * returns to.
     */
    sealed class EntryDialog {
        data object NoneDialog : EntryDialog()

        data object ReportDialog : EntryDialog()

        data class CreateNewSpace(
            val param: EntryDialogParam,
            val entryButtonType: EntryButtonType,
        ) : EntryDialog()

        /**
         * entryModalContentType is untyped. PortalEntryPanel casts it to SpaceEntryModel, so any
         * other value fails at that cast.
         */
        data class EntryExistingSpace(
            val param: EntryDialogParam,
            val entryModalContentType: Any,
            val entryButtonType: EntryButtonType,
            val showWorldMetaInfo: Boolean,
        ) : EntryDialog()
    }

    /**
     * Destinations sent on portalFlow. Finish carries nothing; every other destination carries the
     * id, url or Unity args its target needs.
     */
    sealed class Destination {
        data object Finish : Destination()
        data class RoomPortalCreation(val roomPortalCreation: UnityActivityArgs.RoomPortalCreation) : Destination()
        data class WrsPortalCreation(val wrsPortalCreation: UnityActivityArgs.WrsPortalCreation) : Destination()
        data class RoomEntry(val roomEntry: UnityActivityArgs.RoomEntry) : Destination()
        data class UserProfile(val creatorUsername: String) : Destination()
        data class ShareWorld(val url: String) : Destination()
        data class Ticketing(val wrsId: String) : Destination()
        data class JournalDetail(val journalId: String) : Destination()
        data class JournalContentList(val journalContentArgs: JournalSource) : Destination()
        data class Follower(val creatorUserId: String) : Destination()
    }

    sealed class LoadState {
        data object Init : LoadState()
        data object Loading : LoadState()
    }

    /** An analytics event with its params, sent to the activity's event tracker. */
    sealed class ListItemGroup(val event: AnalyticsEvent, val params: Array<AnalyticsParam>) {
        /**
         * Both variants add no data to ListItemGroup, so a collector can tell them apart only by
         * their type.
         */
        class ListItemGroupVariant1(event: AnalyticsEvent, params: Array<AnalyticsParam>) : ListItemGroup(event, params)
        class ListItemGroupVariant2(event: AnalyticsEvent, params: Array<AnalyticsParam>) : ListItemGroup(event, params)
    }

    /**
     * Tracking, event and intent types all extend ListItemGroup, so each of them can be sent
     * through handleIntent.
     */
    sealed class TrackingEvent(event: AnalyticsEvent, params: Array<AnalyticsParam>) : ListItemGroup(event, params) {
        class Like(event: AnalyticsEvent, params: Array<AnalyticsParam>) : TrackingEvent(event, params)
        class LikeCancel(event: AnalyticsEvent, params: Array<AnalyticsParam>) : TrackingEvent(event, params)
        class NewServerPortal(event: AnalyticsEvent, params: Array<AnalyticsParam>) : TrackingEvent(event, params)
        class NewPrivateServerPortal(event: AnalyticsEvent, params: Array<AnalyticsParam>) : TrackingEvent(event, params)
    }

    sealed class Event(event: AnalyticsEvent, params: Array<AnalyticsParam>) : ListItemGroup(event, params) {
        class Analytics(event: AnalyticsEvent, params: Array<AnalyticsParam>) : Event(event, params)
    }

    sealed class Intent(event: AnalyticsEvent, params: Array<AnalyticsParam>) : ListItemGroup(event, params) {
        /**
         * The spread into arrayOf copies the vararg, so the event keeps its own array, separate
         * from the caller's.
         */
        class LogEvent(event: AnalyticsEvent, vararg params: AnalyticsParam) : Intent(event, arrayOf(*params))
        class LogPrivateServerEvent(event: AnalyticsEvent, vararg params: AnalyticsParam) : Intent(event, arrayOf(*params))
    }

    /**
     * Reorders the arguments into EntryDialogParam's positional order and turns a null adjust
     * token into an empty string.
     */
    object EntryDialogParamFactory {
        fun create(
            wrsId: String,
            roomId: String,
            avatars: List<app.ui.common.AvatarInfo>,
            adjustEventToken: String?,
            venueSize: Long,
        ) = EntryDialogParam(venueSize, avatars, wrsId, roomId, adjustEventToken.orEmpty())
    }

    /** Maps journals to the photos of the world's journal carousel. */
    object JournalMapper {
        /**
         * Keeps the order and count of the journals; each photo takes the journal's id and its
         * photo url.
         */
        fun map(journals: List<JournalType>): List<JournalCarouselPhoto> =
            journals.map { JournalCarouselPhoto(it.id, it.photo.url) }
    }
}
