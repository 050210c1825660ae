/*
 * Builds the hot page's state by merging flows of pickup, online-hot, ranking and history content
 * with event and world sections, the banned-account flow and a mutable UI state into one StateFlow
 * of HotPageState. The EXPLORE_MENU flag picks which of two combinations is used. The entry
 * methods fetch event or space details over the API, build an entry dialog parameter and publish a
 * consumable MainIntent.RoomEntry on entryState. uiStateFlow is the shared mutable state:
 * updateSpaceTab and outside coroutines write it, and state is derived again whenever it or any
 * source flow emits.
 */
package mu.cluster.app.ui.main.hot

import app.analytics2.Destination
import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import helper.AppHelper as EntryDialogParamFactory
import app.context.FeatureFlag
import hot.CollectTransform
import hot.SpaceTabQuery as HotSpacePagingSourceFactory
import hot.HotSpaceAllRemoteMediator as HotSpaceRemoteMediator
import hot.OnlineState
import hot.RefreshCoroutine
import hot.RefreshSpaceTabCoroutine
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import mu.cluster.app.R
import mu.cluster.app.data.db.entity.HotSpaceTagLang
import mu.cluster.app.data.db.entity.OnlineHotContentEntity
import mu.cluster.app.data.db.entity.OnlineHotContentResponseType
import mu.cluster.app.data.db.entity.PickupContentEntity
import mu.cluster.app.data.db.entity.PririDorEntity
import mu.cluster.app.data.db.entity.WorldRankingEntity
import mu.cluster.app.data.db.entity.WorldRankingSegmentType
import cluster.app.data.repository.AccountRepository
import cluster.app.data.repository.ApiClientWrapper
import cluster.app.data.repository.HotRecommendedRepository
import cluster.app.data.repository.HotSpaceRepository
import cluster.app.data.repository.PictureInPictureStateRepository
import cluster.app.data.repository.RepositoryDependencies as SectionRepository
import mu.cluster.app.model.HotOnlineSectionType
import mu.cluster.app.model.OnlineHotContent
import mu.cluster.app.model.PickupContent
import mu.cluster.app.model.RoomServerType
import mu.cluster.app.model.successOrThrow
import mu.cluster.app.ui.main.MainIntent
import app.ui.common.Consumable as ConsumableEvent
import app.ui.common.ConsumableEvents
import app.ui.common.AvatarInfo as DisplayNumber
import app.ui.common.EntryButtonType
import app.ui.common.EventMapper as EntryModalContentTypeConverter
import mu.cluster.app.ui.photolist.Listing
import app.ui.common.PageBoundsFactory
import app.ui.common.SectionMapper as SectionWithContentConverter
import app.ui.common.DisplayState as SpaceStats
import app.ui.common.Visibility
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import java.time.OffsetDateTime

/**
 * hotRecommendedRepository, hotSpaceRepository and sectionRepository are internal so code in this
 * module can reach them; every other dependency stays private to this class.
 */
class HotViewModel(
    application: Application,
    accountRepository: AccountRepository,
    sectionRepository: SectionRepository,
    sectionWithContentConverter: SectionWithContentConverter,
    internal val hotRecommendedRepository: HotRecommendedRepository,
    internal val hotSpaceRepository: HotSpaceRepository,
    private val apiClientWrapper: ApiClientWrapper,
    private val entryDialogParamFactory: EntryDialogParamFactory,
    private val pictureInPictureStateRepository: PictureInPictureStateRepository,
    private val entryModalContentTypeConverter: EntryModalContentTypeConverter,
    private val pageBoundsFactory: PageBoundsFactory
) : AndroidViewModel(application) {
    /**
     * Inside the initializers below, the name sectionRepository means the constructor parameter,
     * which is the same object as this property.
     */
    internal val sectionRepository: SectionRepository = sectionRepository
    private val sectionWithContentConverter: SectionWithContentConverter = sectionWithContentConverter

    /**
     * Receives throwables from exceptionHandler and, through loadStateErrors, paging failures. It
     * has no replay and no buffer, so emit suspends until every collector has taken the value, and
     * a value emitted while nothing collects is dropped.
     */
    private val _entryEvent = MutableSharedFlow<Throwable>()
    val entryEvent: SharedFlow<Throwable> = _entryEvent

    /**
     * Has no replay, so a collector that subscribes late misses earlier entries.
     */
    private val _entrySpace = MutableSharedFlow<MainIntent.RoomEntry>()
    val entrySpace: SharedFlow<MainIntent.RoomEntry> = _entrySpace

    /**
     * Pass this handler to launch to send an uncaught failure to entryEvent. handleException is
     * not a suspend function, so it starts a new coroutine in viewModelScope to call the
     * suspending emit.
     */
    val exceptionHandler: CoroutineExceptionHandler = object :
        AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            viewModelScope.launch {
                _entryEvent.emit(exception)
            }
        }
    }

    /**
     * Any write here makes state emit a new HotPageState. Fields that the active combine branch
     * overwrites are replaced on every emission. Other fields, such as selectedTagMasterId and
     * spacesPagingFlow, pass through unchanged.
     */
    internal val uiStateFlow = MutableStateFlow(HotViewModelState())

    /**
     * These three observers feed only onlineStateFlow, which is used only when the EXPLORE_MENU
     * flag is off.
     */
    private val pickupContentPaging = hotRecommendedRepository.pickupContentDao.observeAll()
    private val friendsOnlineHotPaging =
        hotRecommendedRepository.onlineHotContentDao.observeByType(OnlineHotContentResponseType.FRIEND_HOTS)
    private val popularPlaceOnlineHotPaging =
        hotRecommendedRepository.onlineHotContentDao.observeByType(OnlineHotContentResponseType.HOTS)

    /**
     * now is read once per emission, so every item in both online lists is converted against the
     * same instant.
     */
    private val onlineStateFlow =
        combine(
            pickupContentPaging,
            friendsOnlineHotPaging,
            popularPlaceOnlineHotPaging
        ) { pickupContent, friendsOnlineHotContent, popularPlaceOnlineHotContent ->
            val now = OffsetDateTime.now()
            OnlineState(
                pickupContents = pickupContent.map { PickupContent.fromEntity(it) },
                friendsOnlineHotContents = friendsOnlineHotContent.map {
                    OnlineHotContent.fromEntity(
                        it,
                        now
                    )
                },
                onlineHotContents = popularPlaceOnlineHotContent.map {
                    OnlineHotContent.fromEntity(
                        it,
                        now
                    )
                }
            )
        }

    /**
     * combine with seven flows uses the vararg overload, which gives the lambda an untyped array
     * of the latest values. The casts restore the types by position, so the order of the sources
     * here must match indexes 0 to 6 below.
     */
    @Suppress("UNCHECKED_CAST")
    private val spacesPagingFlow =
        combine(
            hotRecommendedRepository.pickupContentDao.observeAll(),
            hotRecommendedRepository.onlineHotContentDao.observeByType(OnlineHotContentResponseType.FRIEND_HOTS),
            hotRecommendedRepository.observeWorldRankings(WorldRankingSegmentType.Social),
            hotRecommendedRepository.observeWorldRankings(WorldRankingSegmentType.Game),
            hotRecommendedRepository.observeWorldRankings(WorldRankingSegmentType.Art),
            hotRecommendedRepository.pririDorDao.observeAll(),
            hotRecommendedRepository.onlineHotContentDao.observeByType(OnlineHotContentResponseType.HOTS)
        ) { wraps ->
            val now = OffsetDateTime.now()

            // Builds the sections in a fixed display order. Every section except Pickup and
            // PopularSpacesAndEvents keeps at most its first 10 items; for example, 25 friend
            // entries become 10, while 3 stay 3.
            listOf(
                HotContents.Pickup((wraps[0] as List<PickupContentEntity>).map { PickupContent.fromEntity(it) }),
                HotContents.FriendsJoiningIn(
                    (wraps[1] as List<OnlineHotContentEntity>).map { OnlineHotContent.fromEntity(it, now) }.take(10)
                ),
                HotContents.WorldRankings(
                    socialWorlds = (wraps[2] as List<WorldRankingEntity>).map { it.toWorldListItem() }.take(10),
                    gameWorlds = (wraps[3] as List<WorldRankingEntity>).map { it.toWorldListItem() }.take(10),
                    artWorlds = (wraps[4] as List<WorldRankingEntity>).map { it.toWorldListItem() }.take(10)
                ),
                HotContents.PririDor(
                    (wraps[5] as List<PririDorEntity>).map { it.toPlayHistoryItem() }.take(10)
                ),
                HotContents.PopularSpacesAndEvents(
                    (wraps[6] as List<OnlineHotContentEntity>).map { OnlineHotContent.fromEntity(it, now) }
                )
            )
        }

    /**
     * The flag is read only once, at construction, so changing it later has no effect on an
     * existing instance. Each branch combines five flows and emits nothing until all five have
     * emitted. Until then collectors get the initial value resolved from uiStateFlow.
     * SharingStarted.Eagerly keeps the sources collected for the whole life of viewModelScope.
     */
    val state: StateFlow<HotPageState> =
        if (FeatureFlag.EXPLORE_MENU.isEnabled(getApplication<Application>())) {
            // Explore branch: event sections, the seven-part recommended list, the banned-account
            // value and the tag chips.
            combine(
                uiStateFlow,
                spacesPagingFlow,
                sectionRepository.dao.observeSections("EVENT"),
                accountRepository.getBannedAccount(),
                hotSpaceRepository.hotSpaceTagDao.observeAll()
            ) { state, hotContents, eventSections, isLoggedIn, tagEntities ->
                val eventSectionItems = sectionWithContentConverter.mapSections(eventSections)
                // Read from uiStateFlow, so changing the selected tag makes this branch emit again
                // and mark only the matching chip as selected.
                val selectedTagMasterId = state.selectedTagMasterId
                val context: Context = getApplication<Application>()
                // Each stored tag becomes a chip whose label has a leading '#', so tag music
                // becomes #music. The when is used as an expression over HotSpaceTagLang with no
                // else branch, so adding an enum value fails compilation until it is mapped here.
                val tagItems = tagEntities.map { entity ->
                    SpaceTagFilter.Item.Tag(
                        entity.masterId,
                        when (entity.lang) {
                            HotSpaceTagLang.AR -> SpaceTagFilter.Item.Tag.Language.AR
                            HotSpaceTagLang.DE -> SpaceTagFilter.Item.Tag.Language.DE
                            HotSpaceTagLang.EL -> SpaceTagFilter.Item.Tag.Language.EL
                            HotSpaceTagLang.EN -> SpaceTagFilter.Item.Tag.Language.EN
                            HotSpaceTagLang.ES -> SpaceTagFilter.Item.Tag.Language.ES
                            HotSpaceTagLang.FA -> SpaceTagFilter.Item.Tag.Language.FA
                            HotSpaceTagLang.FR -> SpaceTagFilter.Item.Tag.Language.FR
                            HotSpaceTagLang.ID -> SpaceTagFilter.Item.Tag.Language.ID
                            HotSpaceTagLang.IT -> SpaceTagFilter.Item.Tag.Language.IT
                            HotSpaceTagLang.JA -> SpaceTagFilter.Item.Tag.Language.JA
                            HotSpaceTagLang.KO -> SpaceTagFilter.Item.Tag.Language.KO
                            HotSpaceTagLang.NL -> SpaceTagFilter.Item.Tag.Language.NL
                            HotSpaceTagLang.PL -> SpaceTagFilter.Item.Tag.Language.PL
                            HotSpaceTagLang.PT -> SpaceTagFilter.Item.Tag.Language.PT
                            HotSpaceTagLang.RU -> SpaceTagFilter.Item.Tag.Language.RU
                            HotSpaceTagLang.TH -> SpaceTagFilter.Item.Tag.Language.TH
                            HotSpaceTagLang.TR -> SpaceTagFilter.Item.Tag.Language.TR
                            HotSpaceTagLang.UK -> SpaceTagFilter.Item.Tag.Language.UK
                            HotSpaceTagLang.VI -> SpaceTagFilter.Item.Tag.Language.VI
                            HotSpaceTagLang.ZH_MINUS_CN -> SpaceTagFilter.Item.Tag.Language.ZH_MINUS_CN
                            HotSpaceTagLang.ZH_MINUS_TW -> SpaceTagFilter.Item.Tag.Language.ZH_MINUS_TW
                        },
                        "#${entity.tag}",
                        selectedTagMasterId == entity.masterId
                    )
                }
                // The "all" chip is selected when no tag is selected
                val allLabel = context.getString(R.string.space_tag_label_all)
                // The All chip is appended after the tag chips, so it is always last. It is
                // selected exactly when selectedTagMasterId is null.
                state.copy(
                    eventSections = eventSectionItems,
                    recommendedSections = hotContents,
                    isBanned = isLoggedIn,
                    tags = tagItems + listOf(SpaceTagFilter.Item.All(allLabel, selectedTagMasterId == null))
                )
            }
        } else {
            // Non-explore branch: event and world sections plus the online lists.
            // recommendedSections and tags keep whatever uiStateFlow holds.
            combine(
                uiStateFlow,
                sectionRepository.dao.observeSections("EVENT"),
                sectionRepository.dao.observeSections("WORLD"),
                accountRepository.getBannedAccount(),
                onlineStateFlow
            ) { state, eventSections, worldSections, isLoggedIn, onlineState ->
                state.copy(
                    eventSections = sectionWithContentConverter.mapSections(eventSections),
                    worldSections = sectionWithContentConverter.mapSections(worldSections),
                    onlineState = onlineState,
                    isBanned = isLoggedIn
                )
            }
        }.map { it.resolveViewState(getApplication<Application>()) }
            .stateIn(
                viewModelScope,
                SharingStarted.Eagerly,
                uiStateFlow.value.resolveViewState(getApplication<Application>())
            )

    /**
     * No replay; it is exposed only as pageState.
     */
    private val _pageState = MutableSharedFlow<HotPageState>()
    val pageState: SharedFlow<HotPageState> = _pageState

    /**
     * Missing creator photo or name becomes an empty string. Rankings pass null as the last
     * createBounds argument, while toPlayHistoryItem passes eventEntryCount there.
     */
    private fun WorldRankingEntity.toWorldListItem(): WorldListItem.World {
        return WorldListItem.World(
            wrsId = targetWorld.worldRoomSetId,
            thumbnailUrl = targetWorld.thumbnailUrl,
            title = targetWorld.name,
            creatorIconUrl = targetWorld.creator.photoUrl ?: "",
            creatorName = targetWorld.creator.displayName ?: "",
            isCreatorCertified = targetWorld.creator.isCertified,
            isBeta = targetWorld.isBetaEnabled,
            updateStatus = Visibility.Invisible,
            worldStatsSummary = pageBoundsFactory.createBounds(targetWorld.creator.isCertified, targetWorld.playCount, targetWorld.likeCount, null),
            navigation = WorldListItem.World.WorldNavigation.Detail(targetWorld.worldRoomSetId)
        )
    }

    /**
     * Same mapping as toWorldListItem, but it reads from playedWorld and passes its
     * eventEntryCount to createBounds.
     */
    private fun PririDorEntity.toPlayHistoryItem(): WorldListItem.World {
        return WorldListItem.World(
            wrsId = playedWorld.worldRoomSetId,
            thumbnailUrl = playedWorld.thumbnailUrl,
            title = playedWorld.name,
            creatorIconUrl = playedWorld.creator.photoUrl ?: "",
            creatorName = playedWorld.creator.displayName ?: "",
            isCreatorCertified = playedWorld.creator.isCertified,
            isBeta = playedWorld.isBetaEnabled,
            updateStatus = Visibility.Invisible,
            worldStatsSummary = pageBoundsFactory.createBounds(playedWorld.creator.isCertified, playedWorld.playCount, playedWorld.likeCount, playedWorld.eventEntryCount),
            navigation = WorldListItem.World.WorldNavigation.Detail(playedWorld.worldRoomSetId)
        )
    }

    // Rebuilds the hot space pager and stores its cached flow in the UI state
    @OptIn(ExperimentalPagingApi::class)
    fun updateSpaceTab() {
        // Each call builds a new Pager, so paging restarts from the first page, and the new flow
        // replaces the old one in the UI state. pageSize and initialLoadSize are both 30, so the
        // first load fetches one page rather than Paging's default of three pages.
        uiStateFlow.update { state ->
            val pager = Pager(
                config = PagingConfig(pageSize = 30, initialLoadSize = 30),
                remoteMediator = HotSpaceRemoteMediator(hotSpaceRepository),
                pagingSourceFactory = HotSpacePagingSourceFactory(this)
            )
            // cachedIn ties the cached pages to viewModelScope, so collectors that come back after
            // a configuration change share them without loading again.
            state.copy(spacesPagingFlow = flow(CollectTransform(pager.flow)).cachedIn(viewModelScope))
        }
    }

    private val _navigation = MutableSharedFlow<HotNavigation>()
    val navigation: MutableSharedFlow<HotNavigation> = _navigation

    /**
     * As a StateFlow it replays its latest value to each new collector, unlike the shared flows
     * above.
     */
    private val _error = MutableStateFlow<ConsumableEvent<Throwable?>>(ConsumableEvents.emptyEvent())
    val error: StateFlow<ConsumableEvent<Throwable?>> = _error

    /**
     * entryEvent and entrySpaceChannel replace this value. A StateFlow conflates values, so two
     * entries set in quick succession can leave a slow collector seeing only the second.
     */
    private val _entryState = MutableStateFlow<ConsumableEvent<MainIntent.RoomEntry>>(ConsumableEvents.defaultEvent())
    val entryState: StateFlow<ConsumableEvent<MainIntent.RoomEntry>> = _entryState

    /**
     * Fetches the event detail, then the usable avatars, one after the other. Each response is
     * unwrapped with successOrThrow before its fields are read. If that throws, the rest of the
     * method is skipped and nothing is published. When a caller launches this with
     * exceptionHandler, the failure reaches entryEvent.
     */
    internal suspend fun entryEvent(
        wrsId: String,
        destination: Destination,
        itemPosition: Int?,
        chapterType: HotOnlineSectionType?
    ) {
        val eventDetail = apiClientWrapper.getEventDetail(wrsId).successOrThrow()
        val avatars = apiClientWrapper.getUsableAvatars(wrsId).successOrThrow()

        val worldRoomId = eventDetail.venueSize
        val adjustEventToken = eventDetail.adjustEventToken ?: ""

        // Every avatar starts unselected, and a null avatarName becomes an empty string.
        val displayNumbers = avatars
            .avatars
            .map {
                DisplayNumber(
                    avatarId = it.avatarId,
                    avatarName = it.avatarName ?: "",
                    thumbnailUrl = it.avatarThumbnailUrl,
                    isCurrentAvatar = it.isCurrentAvatar,
                    invalid = it.invalid,
                    selected = false
                )
            }

        // For events the second argument is an empty string, whereas entrySpace passes the room id
        // in that position.
        val entryDialogParam = entryDialogParamFactory.createEntryDialogParam(
            wrsId,
            "",
            displayNumbers,
            adjustEventToken,
            worldRoomId
        )

        // roomId comes from the factory's result, not from the request arguments.
        val roomId = entryDialogParam.roomId
        val entryBehavior = entryModalContentTypeConverter.toEventUiModel(eventDetail)

        // Portal creation depends on two checks: whether PiP mode is active and whether a portal
        // can be placed. entrySpace builds the same button with the join-space text.
        val entryButtonText = EntryButtonType(
            entryButtonTextResourceId = R.string.enter_join_event_button,
            portalCreation = EntryButtonType.Factory.portalCreationFor(
                canShowButton = pictureInPictureStateRepository.isPipModeActivated(),
                isAuthorized = pictureInPictureStateRepository.canPutPortal()
            )
        )
        // Publishes by replacing entryState's value with a new event. entrySpaceChannel does the
        // same for spaces.
        _entryState.value = ConsumableEvents.create(
            MainIntent.RoomEntry.Event(
                wrsId = wrsId,
                roomId = roomId,
                adjustEventToken = adjustEventToken,
                entryDialogParam = entryDialogParam,
                entryModalContentType = entryBehavior,
                entryButtonType = entryButtonText,
                roomEntryOriginPoint = destination,
                itemPosition = itemPosition,
                hotOnlineSectionType = chapterType
            )
        )
    }

    /**
     * Here wrsId is treated as a room id: it goes to the room-keyed calls and becomes roomId,
     * while the world-room-set id comes from spaceInfo. The three calls run in sequence, and the
     * third needs worldRoomSetId from the first. If successOrThrow throws for any of them, nothing
     * is published.
     */
    internal suspend fun entrySpace(
        wrsId: String,
        destination: Destination,
        itemPosition: Int?,
        chapterType: HotOnlineSectionType?
    ) {
        val spaceInfo = apiClientWrapper.getSpacePreEnterInfoByRoomID(wrsId).successOrThrow()
        val avatars = apiClientWrapper.getRoomAvatarGetUsableMe(wrsId).successOrThrow()
        val lantaDex = apiClientWrapper.getLantaDex(spaceInfo.worldRoomSetId).successOrThrow()

        val worldRoomId = spaceInfo.venueSize
        val id = spaceInfo.worldRoomSetId
        val adjustEventToken = spaceInfo.adjustEventToken

        val displayNumbers = avatars
            .avatars
            .map {
                DisplayNumber(
                    avatarId = it.avatarId,
                    avatarName = it.avatarName ?: "",
                    thumbnailUrl = it.avatarThumbnailUrl,
                    isCurrentAvatar = it.isCurrentAvatar,
                    invalid = it.invalid,
                    selected = false
                )
            }

        // Arguments: first the world-room-set id from spaceInfo, then the room id that was passed
        // in.
        val entryDialogParam = entryDialogParamFactory.createEntryDialogParam(
            id,
            wrsId,
            displayNumbers,
            adjustEventToken,
            worldRoomId
        )

        // The preview shown in the entry modal. A null creator photo, name or description becomes
        // an empty string.
        val previewSpace = Listing.SpaceListing(
            thumbnailUrl = spaceInfo.thumbnailUrl,
            title = spaceInfo.title,
            userNumber = SpaceStats.DisplayNumber(spaceInfo.playerCount),
            userIcons = spaceInfo.playerPhotoUrls,
            roomServerType = RoomServerType.convertResponseToModel(spaceInfo.roomServerType),
            displayUseLanguage = spaceInfo.displayUseLanguage,
            tags = spaceInfo.tags,
            worldMetaInfo = Listing.SpaceListing.SpaceWorldMetaInfo(
                id = lantaDex.id,
                thumbnailUrl = lantaDex.thumbnailUrl,
                name = lantaDex.name,
                owner = Listing.SpaceListing.SpaceOwner(
                    iconUrl = lantaDex.creator.photoUrl ?: "",
                    name = lantaDex.creator.displayName ?: "",
                    isVerifiedUser = lantaDex.creator.isCertified
                ),
                description = lantaDex.description ?: ""
            )
        )

        val entryButtonText = EntryButtonType(
            entryButtonTextResourceId = R.string.enter_join_space_button,
            portalCreation = EntryButtonType.Factory.portalCreationFor(
                canShowButton = pictureInPictureStateRepository.isPipModeActivated(),
                isAuthorized = pictureInPictureStateRepository.canPutPortal()
            )
        )

        // wrsId is set to the id from spaceInfo, and roomId is set to the caller's argument.
        entrySpaceChannel(
            MainIntent.RoomEntry.Space(
                wrsId = id,
                roomId = wrsId,
                adjustEventToken = adjustEventToken,
                entryDialogParam = entryDialogParam,
                entryModalContentType = previewSpace,
                entryButtonType = entryButtonText,
                roomEntryOriginPoint = destination,
                itemPosition = itemPosition,
                hotOnlineSectionType = chapterType
            )
        )
    }

    /**
     * Sets entryState for space entries; entryEvent writes entryState directly.
     */
    private fun entrySpaceChannel(entry: MainIntent.RoomEntry) {
        _entryState.value = ConsumableEvents.create(entry)
    }

    /** The same flow as navigation, under the name the room-entry coroutine and the activity use. */
    val navigationEvents: MutableSharedFlow<HotNavigation> get() = navigation

    /** Paging load failures join the failures of coroutineExceptionHandler on entryEvent. */
    val loadStateErrors: MutableSharedFlow<Throwable> get() = _entryEvent

    /** Set to a new event when the UI should open the drawer (see OpenDrawerCoroutine). */
    val drawerState = MutableStateFlow<ConsumableEvent<Unit>>(ConsumableEvents.emptyEvent())

    /** Set to a new event by a refresh that shows loading (a reselected tab): the list scrolls to the top. */
    val loadingState = MutableStateFlow<ConsumableEvent<Unit>>(ConsumableEvents.emptyEvent())

    /** The scroll-to-top events the hot screen collects (see loadingState). */
    val messageFlow: StateFlow<ConsumableEvent<Unit>> get() = loadingState

    /** Reloads every hot section, then the tags and the space tab (see RefreshCoroutine, RefreshSpaceTabCoroutine). */
    suspend fun refresh(showLoading: Boolean = false) = coroutineScope {
        // The space-tab refresh starts only after RefreshCoroutine's call returns. coroutineScope
        // waits for any children either call launches in this scope before refresh returns.
        RefreshCoroutine(showLoading, this@HotViewModel)(this)
        RefreshSpaceTabCoroutine(this@HotViewModel)(this)
    }
}
