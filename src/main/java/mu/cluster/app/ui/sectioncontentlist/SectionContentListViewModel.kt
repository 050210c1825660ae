/*
 * Fetches one section by id through the API wrapper and turns the response into the HomeSection
 * variant chosen by its legacy type code, resolving each content's link through
 * ContentUrlResolver. The current section type lives in mutableState, and state maps it to Init or
 * ContentsIsReady for the UI. Failures caught by exceptionHandler are re-emitted on errors, and
 * navigation requests go out through navigationEvents. sectionId must be assigned before anything
 * reads it, and refresh hands the reload to RefreshContinuation.
 */
package mu.cluster.app.ui.sectioncontentlist

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ui.common.HomeSection
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import mu.cluster.api.models.Content
import mu.cluster.app.data.db.entity.EventScheduleType
import mu.cluster.app.data.db.entity.EventStatus
import cluster.app.data.repository.ApiClientWrapper
import mu.cluster.app.error.UnknownSectionTypeException
import mu.cluster.app.model.LegacySectionType
import mu.cluster.app.model.successOrThrow
import app.ui.sectioncontent.ContentUrlResolver
import app.ui.sectioncontent.RefreshContinuation
import kotlinx.coroutines.coroutineScope

class SectionContentListViewModel(
    private val apiClientWrapper: ApiClientWrapper,
    private val contentUrlResolver: ContentUrlResolver,
) : ViewModel() {
    /**
     * Starts with a null section type, which state turns into Init; it is internal so other code
     * in this module can write the loaded type.
     */
    internal val mutableState = MutableStateFlow(SectionContentListViewModelState(sectionType = null))

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var sectionId: String

    companion object {
        /**
         * Takes the view model as a parameter to reach its private collaborators. It fetches the
         * section, rejects type None, then builds the variant for the type, replacing null strings
         * with empty ones and null flags with false.
         */
        @JvmStatic
        suspend fun loadSection(model: SectionContentListViewModel, sectionId: String): HomeSection {
            val response = model.apiClientWrapper
                .getSection(sectionId)
                .successOrThrow()

            // An unrecognised type is an error; recognised types without a list layout fall back to UndefinedSection
            if (LegacySectionType.stringValueOf(response.sectionType) == LegacySectionType.None) {
                throw UnknownSectionTypeException("unknown sectionType = ${response.sectionType}")
            }

            // Only S006, S008, S009 and S013 produce a populated section; any other recognised
            // type returns HomeSection.Undefined with no items.
            when (LegacySectionType.stringValueOf(response.sectionType)) {
                LegacySectionType.S006 -> {
                    // Only schedule sections fall back from deepLink to url for the section link:
                    // a null deepLink with a url gives the url, and both null give an empty
                    // string.
                    return HomeSection.ScheduleSection(
                        title = response.title ?: "",
                        deeplink = response.deepLink ?: response.url ?: "",
                        items = response.contents.map {
                            HomeSection.ScheduleSection.ScheduleItem(
                                deeplink = model.contentUrlResolver.deepLinkOrUrl(it),
                                openDateTime = it.openDatetime,
                                thumbnailUrl = it.thumbnailUrl ?: "",
                                eventScheduleType = EventScheduleType.get(
                                    openDatetime = it.openDatetime?.toEpochSecond(),
                                    closeDatetime = it.closeDatetime?.toEpochSecond(),
                                    eventStatus = it.eventStatus?.run {
                                        // A null eventStatus stays null because ?.run skips this
                                        // when; each listed API status maps to the database status
                                        // of the same meaning.
                                        when (this) {
                                            Content.EventStatus.IN_PREPARATION -> EventStatus.InPreparation
                                            Content.EventStatus.IN_SESSION -> EventStatus.InSession
                                            Content.EventStatus.FINISHED -> EventStatus.Finished
                                        }
                                    },
                                ),
                                title = it.title ?: "",
                                userDisplayName = it.user?.displayName ?: "",
                                isCertifiedUser = it.user?.isCertified ?: false,
                            )
                        },
                    )
                }
                LegacySectionType.S008 -> {
                    return HomeSection.SummarySection(
                        title = response.title ?: "",
                        deeplink = response.deepLink ?: "",
                        items = response.contents.map {
                            HomeSection.SummarySection.SummaryItem(
                                deeplink = model.contentUrlResolver.deepLinkOrUrl(it),
                                thumbnailUrl = it.thumbnailUrl ?: "",
                                title = it.title ?: "",
                                userIconUrl = it.user?.photoUrl ?: "",
                                userDisplayName = it.user?.displayName ?: "",
                                isCertifiedUser = it.user?.isCertified ?: false,
                                summary = model.contentUrlResolver.pageBoundsFactory.createBounds(
                                    playCountInvisible = it.user?.isCertified == true,
                                    playCountFromStats = it.playCount,
                                    likeCount = it.likeCount,
                                    legacyPlayCount = it.eventEntryCount,
                                ),
                                isBeta = it.betaEnabled ?: false,
                            )
                        },
                    )
                }

                LegacySectionType.S009 -> {
                    return HomeSection.ThumbnailSection(
                        title = response.title ?: "",
                        deeplink = response.deepLink ?: "",
                        items = response.contents.map {
                            // Thumbnail items carry just the resolved link and image, with no
                            // title or user data.
                            HomeSection.ThumbnailSection.ThumbnailItem(
                                deeplink = model.contentUrlResolver.deepLinkOrUrl(it),
                                thumbnailUrl = it.thumbnailUrl ?: "",
                            )
                        },
                    )
                }

                LegacySectionType.S013 -> {
                    return HomeSection.ReplaySection(
                        title = response.title ?: "",
                        deeplink = response.deepLink ?: "",
                        items = response.contents.map {
                            HomeSection.ReplaySection.ReplayItem(
                                deeplink = model.contentUrlResolver.deepLinkOrUrl(it),
                                openDateTime = it.openDatetime,
                                thumbnailUrl = it.thumbnailUrl ?: "",
                                title = it.title ?: "",
                                userDisplayName = it.user?.displayName ?: "",
                                isCertifiedUser = it.user?.isCertified ?: false,
                            )
                        },
                    )
                }

                else -> return HomeSection.Undefined
            }
        }

        @JvmStatic
        fun sectionTypeCode(section: HomeSection): String {
            // Turns a section back into its type code; S011 and S012 belong to variants
            // loadSection never builds, and Undefined yields an empty string.
            return when (section) {
                is HomeSection.LiveEntryGridSection -> "S012"
                is HomeSection.LiveEntryListSection -> "S011"
                is HomeSection.ReplaySection -> "S013"
                is HomeSection.ScheduleSection -> "S006"
                is HomeSection.SummarySection -> "S008"
                is HomeSection.ThumbnailSection -> "S009"
                is HomeSection.Undefined -> ""
            }
        }
    }

    /**
     * Emits ContentsIsReady once mutableState holds a non-null type and Init otherwise; Eagerly
     * starts collecting in viewModelScope at once, so the value stays current with no subscribers.
     */
    val state = mutableState.map {
        it.sectionType?.let { sectionType -> SectionContentListUiState.ContentsIsReady(sectionType) }
            ?: SectionContentListUiState.Init
    }.stateIn(
        viewModelScope,
        SharingStarted.Eagerly,
        mutableState.value.sectionType?.let { SectionContentListUiState.ContentsIsReady(it) } ?: SectionContentListUiState.Init,
    )

    private val errorEvents_ = MutableSharedFlow<Throwable>()
    val errors: SharedFlow<Throwable> = errorEvents_

    /**
     * The handler is not a suspend function, so it launches a coroutine to emit; errors has no
     * replay or buffer, so an error raised while nobody collects is dropped.
     */
    internal val exceptionHandler = CoroutineExceptionHandler { _, cause ->
        viewModelScope.launch {
            errorEvents_.emit(cause)
        }
    }

    /**
     * Finish carries no data and Deeplink carries the link to open.
     */
    sealed class NavigationEvent {
        data object Finish : NavigationEvent()
        data class Deeplink(val url: String) : NavigationEvent()
    }

    private val navigationEvents_ = MutableSharedFlow<NavigationEvent>()
    /**
     * This exposes the mutable flow itself, so callers can emit as well as collect; with no
     * replay, an event sent before anyone subscribes is lost.
     */
    val navigationEvents: MutableSharedFlow<NavigationEvent> = navigationEvents_

    /** Fetches the section with this id (see loadSection). */
    suspend fun refreshSection(sectionId: String): HomeSection = loadSection(this, sectionId)

    /** Reloads the current section into the state (see RefreshContinuation). */
    suspend fun refresh() = coroutineScope { RefreshContinuation.refresh(this@SectionContentListViewModel)(this) }
}
