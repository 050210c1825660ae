/*
 * Holds the event detail screen's state in one MutableStateFlow and turns it into a UiState for
 * the screen. The picture-in-picture state from a DAO feeds the portal button flag, and once an
 * event detail is present, the event's watch state from a repository feeds its watched flag.
 * Public methods launch work in viewModelScope under exceptionHandler, which sends failures to the
 * exceptions flow. Outcomes reach the UI through shared flows of destinations, analytics commands,
 * dialogs, load states and snackbars, and through a snackbar state that also merges in messages
 * from an injected broker.
 */
package mu.cluster.app.ui.eventdetail

import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsParam
import android.app.Application
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.compose.material3.SnackbarDuration
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.ui.common.EntryButtonType
import app.ui.common.EntryDialogParam
import app.ui.common.CarouselState as JournalCarouselPhotoState
import mu.cluster.app.ui.photolist.Listing.EventListing
import app.ui.common.UserListItem
import app.ui.common.SnackbarMessageSpec
import app.ui.common.SnackbarMessage2 as SnackbarRequest
import app.ui.common.AchievementSelection.NotSetAchievement
import app.ui.common.ConsumableEvents.createFlow as consumableEventFlow
import app.ui.common.consumableEventOf
import app.ui.common.ConsumableEvents.consumed as consumedEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import dispatch.CoroutineDispatchers
import app.journal.JournalSource
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.updateAndGet
import kotlinx.coroutines.launch
import roomentry.RoomEntryType
import mu.cluster.api.models.EventDetailResponse
import mu.cluster.app.R
import mu.cluster.app.bridge.UnityActivityArgs
import mu.cluster.app.data.db.entity.EventScheduleType
import mu.cluster.app.data.db.entity.EventStatus
import mu.cluster.app.data.db.entity.FriendStatus
import cluster.app.data.repository.AccountRepository
import cluster.app.data.repository.ApiClientWrapper
import cluster.app.data.repository.EventWatchRepository
import cluster.app.data.repository.PictureInPictureStateRepository
import mu.cluster.app.model.EventWatch
import mu.cluster.app.model.ClientEventTimestamp
import mu.cluster.app.model.User
import app.ui.common.EventMapper
import app.ui.common.SnackbarFlowSource
import helper.AppHelper
import time.TimestampProvider
import java.time.OffsetDateTime
import javax.inject.Inject

/**
 * The navigation argument is read from SavedStateHandle under the key EXTRA_DATA_ARGS and is null
 * when that key was not set.
 */
@HiltViewModel
class EventDetailViewModel @Inject constructor(
    application: Application,
    internal val apiClient: ApiClientWrapper,
    internal val dispatcher: AppHelper,
    private val timestampProvider: TimestampProvider,
    internal val accountRepository: AccountRepository,
    internal val pictureInPictureStateRepository: PictureInPictureStateRepository,
    internal val eventMapper: EventMapper,
    internal val eventWatchRepository: EventWatchRepository,
    postponeSnackbarBroker: SnackbarFlowSource,
    savedStateHandle: SavedStateHandle,
) : AndroidViewModel(application) {

    // ------------------------------------//
    // ステート
    // ------------------------------------//

    val args = savedStateHandle.get<EntryDetail>("EXTRA_DATA_ARGS")

    /**
     * The single mutable state of the screen: every change is a copy of the data class, and
     * uiState is derived from it.
     */
    internal val viewModelState: MutableStateFlow<ViewModelState> =
        MutableStateFlow(ViewModelState())

    /**
     * Collection starts at once because of SharingStarted.Eagerly. The initial value is
     * InitialUiState, since a fresh ViewModelState has no eventDetail. flatMapLatest cancels the
     * previous watch subscription whenever a new state arrives, so only the newest state is paired
     * with watch data.
     */
    val uiState: StateFlow<UiState> =
        merge(
            viewModelState,
            pictureInPictureStateRepository.dao.observeState().map { entity ->
                // PiP 中にポータルを置けて、入場可能なときだけポータルボタンを表示する
                val roomEntryType = viewModelState.value.eventDetail?.roomEntryType
                // The flag is recomputed only when the PiP entity emits, using the room entry type
                // held at that moment. Example: in PiP mode with canPutPortal true but a
                // DISABLED-like non-enterable type, the button stays hidden.
                val isPortalButtonVisible = entity != null && entity.isPictureInPictureMode &&
                    entity.canPutPortal && roomEntryType != null && roomEntryType.isEnterable
                // Writing the flag into viewModelState keeps it in later states as well, not only
                // in the one emitted here.
                viewModelState.updateAndGet { it.copy(isPortalButtonVisible = isPortalButtonVisible) }
            },
        )
            .flatMapLatest { state ->
                val eventDetail = state.eventDetail
                // With no detail loaded yet, nothing is emitted, so uiState keeps its previous
                // value instead of falling back to the initial state.
                if (eventDetail == null) {
                    emptyFlow()
                } else {
                    // refreshedAt is passed along, so a state carrying a new refresh time opens a
                    // new watch subscription for the same event.
                    eventWatchRepository.watchStateFlow(eventDetail.eventId, state.refreshedAt)
                        .map { watch -> state.toUiState(watch) }
                }
            }
            .stateIn(viewModelScope, SharingStarted.Eagerly, viewModelState.value.toUiState(null))

    /**
     * It has no replay and no buffer, so an error emitted while nothing collects is not kept for a
     * later collector.
     */
    internal val exceptionEvents: MutableSharedFlow<Throwable> = MutableSharedFlow()
    val exceptions = exceptionEvents

    // 例外処理用変数
    internal val exceptionHandler = CoroutineExceptionHandler { _, e ->
        viewModelScope.launch { exceptionEvents.emit(e) }
    }

    /**
     * reportOnlyExceptionHandler stores failures here as a consumable event rather than emitting
     * them on exceptions.
     */
    private val reportOnlyErrorState = consumableEventFlow<Throwable>()
    val reportOnlyErrors = reportOnlyErrorState
    val reportOnlyExceptionHandler = CoroutineExceptionHandler { _, e ->
        viewModelScope.launch { reportOnlyErrorState.value = consumableEventOf(e) }
    }

    internal val mutablePostponeState = consumableEventFlow<SnackbarMessage>()
    /**
     * Starts as an already-consumed event, so the screen shows nothing until the local flow or the
     * broker publishes.
     */
    val postponeState =
        merge(
            mutablePostponeState,
            postponeSnackbarBroker.publishedFlow {
                // Only Default requests are expected from the broker; any other kind fails this
                // cast and throws.
                it as SnackbarRequest.Default
                // Broker messages keep their text and duration but get no action label and no
                // dismiss action.
                SnackbarMessage.DefaultSnackbar(it.resId, null, false, it.duration)
            },
        ).stateIn(viewModelScope, SharingStarted.Eagerly, consumedEvent())

    // ------------------------------------//
    // 描画データ
    // ------------------------------------//
    internal data class ViewModelState(
        val eventDetail: EventDetail? = null,
        val journalCarouselPhotoState: JournalCarouselPhotoState = JournalCarouselPhotoState.Empty,
        val isRefreshing: Boolean = false,
        val isPortalButtonVisible: Boolean = false,
        val entryDialogParam: EntryDialogParam? = null,
        val entryModalContentType: EventListing? = null,
        val modalBottomSheetType: EntryAction = EntryAction.NoEntry,
        val refreshedAt: OffsetDateTime = OffsetDateTime.now(),
    ) {
        // A watch, when present, replaces only isWatched. Example: a detail with isWatched false
        // and a watch with isWatched true gives ContentReady with isWatched true.
        // entryModalContentType and refreshedAt are not carried into the UI state.
        fun toUiState(watch: EventWatch?): UiState {
            val eventDetail = eventDetail ?: return UiState.InitialUiState
            return UiState.ContentReady(
                eventDetail = watch?.let { eventDetail.copy(isWatched = it.isWatched ) } ?: eventDetail,
                journalCarouselPhotoState = journalCarouselPhotoState,
                isRefreshing = isRefreshing,
                isPortalButtonVisible = isPortalButtonVisible,
                entryDialogParam = entryDialogParam,
                modalBottomSheetType = modalBottomSheetType,
            )
        }
    }

    sealed class UiState {

        data object InitialUiState : UiState()

        data class ContentReady(
            val eventDetail: EventDetail,
            val journalCarouselPhotoState: JournalCarouselPhotoState,
            val isRefreshing: Boolean,
            val isPortalButtonVisible: Boolean,
            val entryDialogParam: EntryDialogParam?,
            val modalBottomSheetType: EntryAction,
        ) : UiState()

    }

    sealed class LoadState {

        data object Init : LoadState()

        data object Loading : LoadState()
    }

    /**
     * Used both as the bottom sheet type held in state and as the value emitted on dialogs.
     */
    sealed class EntryAction {

        data object NoEntry : EntryAction()

        data object ReportEntry : EntryAction()

        /**
         * Bundles what an entry dialog needs: its parameters, the listing for the modal and the
         * kind of entry button.
         */
        data class EntryDialog(
            val entryDialogParam: EntryDialogParam,
            val entryModalContentType: EventListing,
            val entryButtonType: EntryButtonType,
        ) : EntryAction()
    }

    sealed class SnackbarMessage : SnackbarMessageSpec {

        data class DefaultSnackbar(
            override val resId: Int,
            override val actionLabel: String?,
            override val withDismissAction: Boolean,
            override val duration: SnackbarDuration,
        ) : SnackbarMessage()

        /**
         * A fixed short message with no action, for when the event becomes watched.
         */
        data object EventWatchedSnackbar : SnackbarMessage() {
            override val resId = R.string.event_page_enabled_interests_message
            override val actionLabel: String? = null
            override val withDismissAction = false
            override val duration = SnackbarDuration.Short
        }

    }

    // ------------------------------------//
    // バインディング用処理
    // ------------------------------------//

    sealed class Destination {

        data class RoomEntry(val args: UnityActivityArgs.RoomEntry) : Destination()

        data class WrsPortalCreation(val args: UnityActivityArgs.WrsPortalCreation) : Destination()

        data class UserProfile(val ownerUsername: String) : Destination()

        data class Follower(val ownerUserId: String) : Destination()

        data class Ticketing(val wrsId: String) : Destination()

        data class Deeplink(val url: String) : Destination()

        data class JournalContentList(val args: JournalSource.Event) : Destination()

        data class JournalDetail(val journalId: String) : Destination()

        data object Finish : Destination()

        data class ShareEvent(val url: String) : Destination()
    }

    /**
     * Each subclass carries the same analytics event and vararg params and differs only by type,
     * so a collector picks its handling by class.
     */
    sealed class Command(
        val event: AnalyticsEvent,
        val params: Array<out AnalyticsParam>,
    ) {

        class LogImpression(event: AnalyticsEvent, vararg params: AnalyticsParam) :
            Command(event, params)

        class LogClick(event: AnalyticsEvent, vararg params: AnalyticsParam) :
            Command(event, params)

        class LogEvent(event: AnalyticsEvent, vararg params: AnalyticsParam) :
            Command(event, params)

        class Watched(event: AnalyticsEvent, vararg params: AnalyticsParam) :
            Command(event, params)

        class WatchCancelled(event: AnalyticsEvent, vararg params: AnalyticsParam) :
            Command(event, params)
    }

    /**
     * Like exceptionEvents, these shared flows have no replay, so values emitted while the screen
     * is not collecting are dropped.
     */
    internal val mutableDestinations = MutableSharedFlow<Destination>()
    val destinations = mutableDestinations

    /** Loading overlay of the entry steps: Loading while avatars are fetched, Init again after. */
    internal val mutableLoadStates = MutableSharedFlow<LoadState>()
    val loadStates = mutableLoadStates

    internal val mutableCommands = MutableSharedFlow<Command>()
    val commands = mutableCommands

    internal val mutableDialogs = MutableSharedFlow<EntryAction>()
    val dialogs = mutableDialogs

    internal val mutableSnackbars = MutableSharedFlow<SnackbarMessage>()
    val snackbars: MutableSharedFlow<SnackbarMessage> = mutableSnackbars

    // ------------------------------------//
    // 公開メソッド
    // ------------------------------------//

    fun refresh() {
        // refresh passes forceRefresh = true and reload passes false; both report failures through
        // exceptionHandler.
        viewModelScope.launch(exceptionHandler) { refreshState(forceRefresh = true) }
    }

    fun reload() {
        viewModelScope.launch(exceptionHandler) { refreshState(forceRefresh = false) }
    }

    fun handleCommand(command: Command) {
        viewModelScope.launch(exceptionHandler) { mutableCommands.emit(command) }
    }

    /**
     * Emitting on a shared flow without a buffer can suspend until collectors take the value, so
     * it runs in a launched coroutine and not on the caller.
     */
    fun navigate(destination: Destination) {
        viewModelScope.launch(exceptionHandler) { mutableDestinations.emit(destination) }
    }

    // Screen actions: each one runs the matching step of this package in viewModelScope.

    fun follow() {
        viewModelScope.launch(exceptionHandler) { FollowContinuation(this@EventDetailViewModel).invokeSuspend() }
    }

    fun unfollow() {
        viewModelScope.launch(exceptionHandler) { unfollowOwner() }
    }

    fun share() = shareEvent()

    /**
     * The arguments are passed on in swapped order, context first.
     */
    fun searchHashtag(hashtag: String, context: Context) = openTwitterHashtag(context, hashtag)

    fun openWebUrl(url: String) = navigate(Destination.Deeplink(url))

    fun openOrganizer() = openOwnerUserCoroutine()

    fun updateWatch(watch: EventWatch) {
        viewModelScope.launch(exceptionHandler) { WatchEventContinuation(this@EventDetailViewModel, watch).invokeSuspend() }
    }

    fun openEntryDialog() {
        viewModelScope.launch(exceptionHandler) { prepareForRoomEntryManually() }
    }

    /**
     * Invoked through the object's invoke operator directly, without launching a coroutine here.
     */
    fun cancelEntry() = HideEntryModalCoroutine(this)()

    fun openReport() = openReportModalCoroutine()

    /** Sends the report: [label] is the chosen reason, [comment] the user's text. */
    fun report(label: String, comment: String) {
        // The arguments are handed on as comment first, then label.
        viewModelScope.launch(exceptionHandler) { reportEvent(comment, label) }
    }

    /** Enters the room of the open entry dialog; without a dialog parameter nothing happens. */
    fun submitEntry() {
        // The room id is taken from the dialog as it is at the time of the call, before the
        // coroutine starts.
        val roomId = viewModelState.value.entryDialogParam?.roomId ?: return
        viewModelScope.launch(exceptionHandler) { EntryRoomContinuation(this@EventDetailViewModel, roomId).invokeSuspend() }
    }

    /** Copies the event's web URL to the clipboard; a missing detail copies an empty URL, as share does. */
    fun copyLink() {
        val url = viewModelState.value.eventDetail?.webUrl ?: ""
        // The URL is used as both the clip's label and its text.
        val clipboard = getApplication<Application>().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText(url, url))
    }

    /** Marks the avatar with [avatarId] as the one chosen in the entry dialog. */
    fun selectAvatar(avatarId: String) {
        // Every avatar is rewritten, so at most one stays selected. Example: avatars A (selected)
        // and B with avatarId B give A false and B true. An unknown id clears them all. Without a
        // dialog parameter, the state stays unchanged.
        viewModelState.updateAndGet { state ->
            state.copy(entryDialogParam = state.entryDialogParam?.let { param ->
                param.copy(avatars = param.avatars.map { it.copy(selected = it.avatarId == avatarId) })
            })
        }
    }

    /** The notification bell toggles the watch, sending the current state like the watch row does. */
    fun toggleNotification() {
        val eventDetail = viewModelState.value.eventDetail ?: return
        // The current watched flag is sent with an unavailable client timestamp; when no detail is
        // loaded, nothing happens.
        updateWatch(EventWatch(eventDetail.eventId, eventDetail.isWatched, ClientEventTimestamp.Unavailable))
    }

    /** Opens the list of all journals posted at this event. */
    fun openJournalContentList() {
        viewModelScope.launch(exceptionHandler) { transitionToJournalContentList() }
    }

    /** Opens the follower list of the event's owner. */
    fun openOwnerFollowers() = OpenOwnerFollowerCoroutine(this)()

    /** Opens the ticket purchase page of this event. */
    fun openTicketingPage() {
        viewModelScope.launch(exceptionHandler) { openTicketing() }
    }

    /** Drops a portal to this event into the room shown in picture-in-picture. */
    fun createPortal() {
        viewModelScope.launch(exceptionHandler) { CreatePortalContinuation(this@EventDetailViewModel).invokeSuspend() }
    }

    // ------------------------------------//
    // 内部メソッド
    // ------------------------------------//

    internal fun EventDetailResponse.toEventDetail(): EventDetail {
        // Open and close times go in as epoch seconds. EventStatus.valueOf throws
        // IllegalArgumentException when the response's status value matches no enum constant,
        // which fails the whole mapping.
        val eventScheduleType = EventScheduleType.get(
            reservation.openDatetime.toEpochSecond(),
            reservation.closeDatetime.toEpochSecond(),
            EventStatus.valueOf(eventStatus.value),
        )

        val eventOwner = EventDetail.Owner(
            userId = owner.userId,
            username = owner.username,
            displayName = owner.displayName,
            photoUrl = owner.photoUrl,
            isCertified = owner.isCertified,
            isDeleted = owner.isDeleted,
        )
        // Falls back to Unknown when the response has no requesting user status or no friend
        // status with the owner.
        val status = requestUserStatus?.friendStatusWithEventOwner?.let { FriendStatus.fromResponse(it) }
            ?: FriendStatus.Unknown
        val followerByOwner = followerCountByOwner
        val beginDatetime = reservation.openDatetime
        // Splits on '#' and drops empty pieces. Example: "#a#b" gives ["", "a", "b"], which
        // becomes ["a", "b"], and null gives an empty list. Pieces are not trimmed, so "#a #b"
        // yields "a " with a trailing space.
        val hashTags = hashtag?.split("#")?.filter { it.isNotEmpty() }.orEmpty()
        val liveStreamingEntries = UserListItem.ListItemFactory.toItems(liveEntry)
        val isStaff = requestUserStatus?.isStaff == true
        // Holding any ticket counts as having bought the VIP ticket.
        val isBuyVIPTicket = requestUserStatus?.haveTickets?.isNotEmpty() == true
        val eventTicketings = ticketings
        // A CLOSED schedule disables entry even for staff. Staff get early entry when the schedule
        // is NONE or TODAY. Every other case goes to RoomEntryType.from, where the time counts as
        // open only for NOW. Example: a TODAY event and a non-staff user call from with isStaff
        // false and isTimeOpen false.
        val enterableByTimeOpen = when {
            eventScheduleType == EventScheduleType.CLOSED -> {
                RoomEntryType.DISABLED
            }
            (eventScheduleType == EventScheduleType.NONE || eventScheduleType == EventScheduleType.TODAY) && isStaff -> {
                RoomEntryType.STAFF_BEFORE_OPEN
            }
            else -> RoomEntryType.from(
                isStaff = isStaff,
                isTimeOpen = eventScheduleType == EventScheduleType.NOW,
                isBuyVIPTicket = isBuyVIPTicket,
                ticketings = eventTicketings,
            )
        }

        // Without a requesting user status, the event counts as not watched; uiState may still
        // override this from the watch repository.
        val isEventWatch = requestUserStatus?.isWatched == true
        return EventDetail(
            eventId = id,
            name = name,
            subTitle = subtitle,
            thumbnailUrl = thumbnailUrl,
            webUrl = webUrl,
            owner = eventOwner,
            friendStatusWithOwner = status,
            followerCountByOwner = followerByOwner,
            openDateTime = beginDatetime,
            hashtags = hashTags,
            liveEntryUsers = liveStreamingEntries,
            eventScheduleType = eventScheduleType,
            roomEntryType = enterableByTimeOpen,
            isWatched = isEventWatch,
            watchCount = watchCount,
            venueSize = venueSize,
            adjustEventToken = adjustEventToken,
        )
    }

    /**
     * Builds a User from the owner with an empty bio and no achievement set. The friend status is
     * passed in because Owner does not hold it.
     */
    internal fun toUser(
        eventOwner: EventDetail.Owner,
        status: FriendStatus,
    ): User {
        return User(
            isDeleted = eventOwner.isDeleted,
            userId = eventOwner.userId,
            username = eventOwner.username ?: "",
            displayName = eventOwner.displayName,
            photoUrl = eventOwner.photoUrl,
            isCertified = eventOwner.isCertified,
            bio = "",
            friendStatus = status,
            achievementTitle = NotSetAchievement,
        )
    }

}
