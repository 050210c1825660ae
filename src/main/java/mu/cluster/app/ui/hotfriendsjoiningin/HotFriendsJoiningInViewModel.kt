/*
 * Turns the repository's stream of friend-hot entries into a Loading or ready UI state, and turns
 * a tapped space or event into a room-entry event for the screen to consume. A join starts a
 * coroutine that makes API calls in order, builds the entry-dialog parameters and modal content,
 * and emits the result on joinResult. Any failure in those calls is caught by a shared exception
 * handler, which emits a consumable dialog error on errorState instead of a join result.
 */
package mu.cluster.app.ui.hotfriendsjoiningin

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import helper.AppHelper as HotFriendsJoiningInViewModelStateConverter
import app.ui.common.AvatarInfo
import app.ui.common.DisplayState
import app.ui.common.EntryButtonType
import app.ui.common.ErrorMapper
import app.ui.common.EventMapper as EventModelToEventUiModelConverter
import mu.cluster.app.ui.photolist.Listing as RoomEntryModalContentType
import app.ui.common.SystemError as ErrorModel
import mu.cluster.app.ui.hotfriendsjoiningin.HotFriendsJoiningEntry as EventRoomEntries
import app.ui.common.consumableEventOf
import app.ui.common.ConsumableEvents.createFlow as mutableConsumableEventFlow
import app.ui.common.ConsumableEvents
import app.analytics2.Destination
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import mu.cluster.app.R
import mu.cluster.app.data.db.entity.OnlineHotContentResponseType
import cluster.app.data.repository.AccountRepository
import cluster.app.data.repository.ApiClientWrapper
import cluster.app.data.repository.HotRecommendedRepository
import cluster.app.data.repository.PictureInPictureStateRepository
import mu.cluster.app.model.OnlineHotContent
import mu.cluster.app.model.OnlineHotContentType
import mu.cluster.app.model.RoomServerType
import mu.cluster.app.model.successOrThrow
import java.time.OffsetDateTime
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class HotFriendsJoiningInViewModel(
    private val apiClientWrapper: ApiClientWrapper,
    internal val accountRepository: AccountRepository,
    private val stateMapper: HotFriendsJoiningInViewModelStateConverter,
    internal val pictureInPictureStateRepository: PictureInPictureStateRepository,
    private val entryModalContentTypeConverter: EventModelToEventUiModelConverter,
    internal val hotRecommendedRepository: HotRecommendedRepository,
    private val errorMapper: ErrorMapper,
) : ViewModel() {

    /**
     * Starts with an empty consumable event, so a new collector sees no error until a failure is
     * published.
     */
    private val errorMutableState = MutableStateFlow(ConsumableEvents.empty<ErrorModel>())
    val errorState = errorMutableState

    // Publishes uncaught coroutine failures as consumable error events.
    private class ExceptionHandler(private val model: HotFriendsJoiningInViewModel) :
        CoroutineExceptionHandler, AbstractCoroutineContextElement(CoroutineExceptionHandler) {
        /**
         * handleException is not a suspend function, so the emit runs in a fresh coroutine on
         * viewModelScope.
         */
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            model.viewModelScope.launch {
                model.errorMutableState.emit(
                    consumableEventOf(model.errorMapper.toDialogError(exception))
                )
            }
        }
    }

    /**
     * One handler is shared by joinSpace and joinEvent, so failures from either flow land in the
     * same errorMutableState.
     */
    private val exceptionHandler = ExceptionHandler(this)

    /**
     * The seed state holds null, but combine only emits after the repository's first emission, and
     * that always sets a non-null list.
     */
    internal val uiState: StateFlow<HotFriendsJoiningInUiState> =
        MutableStateFlow(HotFriendsJoiningInViewModelState(hotFriendsJoiningIn = null))
            .combine(
                hotRecommendedRepository.getByType(OnlineHotContentResponseType.FRIEND_HOTS)
            ) { state, entities ->
                state.copy(
                    hotFriendsJoiningIn = entities.map {
                        // now() is read for each entity on every repository emission, so
                        // time-relative fields reflect emission time, not render time.
                        OnlineHotContent.fromEntity(it, OffsetDateTime.now())
                    }
                )
            }
            .map { state: HotFriendsJoiningInViewModelState ->
                state.hotFriendsJoiningIn?.let {
                    // An empty repository list still gives ContentIsReady with an empty list;
                    // Loading is shown only before the first emission.
                    HotFriendsJoiningInUiState.ContentIsReady(it)
                } ?: HotFriendsJoiningInUiState.Loading
            }
            .stateIn(viewModelScope, SharingStarted.Eagerly, HotFriendsJoiningInUiState.Loading)


    /**
     * ApiCallFailed only wraps the throwable that caused the failure.
     */
    sealed class JoinError {
        data class ApiCallFailed(val cause: Throwable) : JoinError()
    }

    internal val joinMutableState = mutableConsumableEventFlow<HotFriendsJoiningInEvent>()
    val joinState = joinMutableState

    /**
     * Each call launches an independent coroutine, so repeated taps can emit several entry events.
     */
    fun joinSpace(space: OnlineHotContentType.Space, destination: Destination.HotFriendsJoiningIn) =
        viewModelScope.launch(exceptionHandler) {
            // successOrThrow turns an unsuccessful response into an exception. This stops the
            // remaining steps, sends the error to exceptionHandler, and emits no join result.
            val spaceInfo = apiClientWrapper.getSpacePreEnterInfoByRoomID(space.roomId).successOrThrow()
            val avatars = apiClientWrapper.getRoomAvatarGetUsableMe(space.roomId).successOrThrow()
            // This call must follow the pre-enter lookup because it needs
            // spaceInfo.worldRoomSetId.
            val world = apiClientWrapper.getLantaDex(spaceInfo.worldRoomSetId).successOrThrow()
            val param = stateMapper.createEntryDialogParam(
                spaceInfo.worldRoomSetId,
                space.roomId,
                avatars.avatars.map {
                    // selected copies isCurrentAvatar so the avatar currently worn starts
                    // preselected. A null avatar name becomes an empty string, keeping
                    // AvatarInfo's name non-null.
                    AvatarInfo(
                        avatarId = it.avatarId,
                        avatarName = it.avatarName ?: "",
                        thumbnailUrl = it.avatarThumbnailUrl,
                        isCurrentAvatar = it.isCurrentAvatar,
                        invalid = it.invalid,
                        selected = it.isCurrentAvatar
                    )
                },
                spaceInfo.adjustEventToken,
                spaceInfo.venueSize
            )

            // The modal content is built inline from the pre-enter info and the world details.
            // Missing creator photo, creator name or description fall back to empty strings
            // through orEmpty.
            val item = EventRoomEntries.RoomEntryEvent.Space(
                wrsId = spaceInfo.worldRoomSetId,
                roomId = space.roomId,
                adjustEventToken = spaceInfo.adjustEventToken,
                entryDialogParam = param,
                entryModalContentType = with(spaceInfo) {
                    // playerCount is wrapped as a DisplayNumber, and the response's roomServerType
                    // is converted to the model enum before display.
                    RoomEntryModalContentType.SpaceListing(
                        thumbnailUrl = thumbnailUrl,
                        title = title,
                        userNumber = DisplayState.DisplayNumber(playerCount),
                        userIcons = playerPhotoUrls,
                        roomServerType = RoomServerType.convertResponseToModel(roomServerType),
                        displayUseLanguage = displayUseLanguage,
                        tags = tags,
                        worldMetaInfo = RoomEntryModalContentType.SpaceListing.SpaceWorldMetaInfo(
                            id = world.id,
                            thumbnailUrl = world.thumbnailUrl,
                            name = world.name,
                            owner = RoomEntryModalContentType.SpaceListing.SpaceOwner(
                                iconUrl = world.creator.photoUrl.orEmpty(),
                                name = world.creator.displayName.orEmpty(),
                                isVerifiedUser = world.creator.isCertified
                            ),
                            description = world.description.orEmpty()
                        )
                    )
                },
                entryButtonType = EntryButtonType(
                    entryButtonTextResourceId = R.string.enter_join_space_button,
                    portalCreation = EntryButtonType.portalCreationFor(
                        pictureInPictureStateRepository.isPipModeActivated(),
                        pictureInPictureStateRepository.canPutPortal()
                    )
                ),
                roomEntryOriginPoint = destination
            )

            // The event is wrapped as consumable so it is handled once even if the flow is
            // collected again.
            joinResultMutableState.emit(consumableEventOf(item))
        }

    /**
     * This flow is shared by joinSpace and joinEvent. The collector tells the two apart by the
     * Space or Event subtype.
     */
    private val joinResultMutableState = mutableConsumableEventFlow<EventRoomEntries.RoomEntryEvent>()
    internal val joinResult = joinResultMutableState
    /**
     * Unlike joinSpace, both API calls here are keyed by worldRoomSetId, because an event is
     * looked up by its world room set rather than by a room ID.
     */
    fun joinEvent(eventId: OnlineHotContentType.Event, destination: Destination.HotFriendsJoiningIn) =
        viewModelScope.launch(exceptionHandler) {
            // The event detail must load before the dialog parameters are built, since it supplies
            // the adjust token and venue size.
            val event = apiClientWrapper.getEventDetail(eventId.worldRoomSetId).successOrThrow()
            val avatars = apiClientWrapper.getUsableAvatars(eventId.worldRoomSetId).successOrThrow()
            // No room ID is available for an event entry, so an empty string is passed in its
            // place.
            val param =
                stateMapper.createEntryDialogParam(
                    eventId.worldRoomSetId,
                    roomId = "",
                    hostingEventAvatarList = avatars.avatars.map {
                        AvatarInfo(
                            avatarId = it.avatarId,
                            avatarName = it.avatarName ?: "",
                            thumbnailUrl = it.avatarThumbnailUrl,
                            isCurrentAvatar = it.isCurrentAvatar,
                            invalid = it.invalid,
                            selected = it.isCurrentAvatar
                        )
                    },
                    adjustEventToken = event.adjustEventToken.orEmpty(),
                    venueSize = event.venueSize
                )

            // The modal content comes from entryModalContentTypeConverter rather than inline
            // mapping. The button text names joining an event.
            val item = EventRoomEntries.RoomEntryEvent.Event(
                wrsId = eventId.worldRoomSetId,
                adjustEventToken = event.adjustEventToken.orEmpty(),
                entryDialogParam = param,
                entryModalContentType = entryModalContentTypeConverter.toEventUiModel(event),
                entryButtonType = EntryButtonType(
                    entryButtonTextResourceId = R.string.enter_join_event_button,
                    portalCreation = EntryButtonType.portalCreationFor(
                        pictureInPictureStateRepository.isPipModeActivated(),
                        pictureInPictureStateRepository.canPutPortal()
                    )
                ),
                roomEntryOriginPoint = destination
            )

            // The event is emitted only after both API calls succeed. If either throws, the shared
            // handler reports an error and nothing is emitted here.
            joinResultMutableState.emit(consumableEventOf(item))
        }
}
