/*
 * Hosts the journal content list: it sets up the window, draws the Compose screen from the shared
 * view model and turns the view model's events into dialogs or screen changes. In onCreate the
 * window mode and orientation are set first, then the content is set, then two lifecycle-bound
 * collectors start, and last a refresh is launched. Errors from contentStateHolder are collected
 * while the activity is at least STARTED. Navigation events from thanksDialogStateHolder are
 * collected only while it is RESUMED, and each event type maps to exactly one navigator call or to
 * finishing.
 */
package mu.cluster.app.ui.journalcontentlist

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import app.analytics2.ScreenViewTracker
import eventdetail.ui.EventDetailLauncher
import app.journal.JournalContentListBaseActivity as JournalBaseActivity
import em.JournalDetailNavigator as JournalDetailLauncher
import em.JournalDetailActivityNavigatorArgs as NavArgument
import app.report.AppTheme
import app.ui.common.ErrorPresenter as ErrorUtil
import app.ui.common.NoOpCallback
import app.ui.common.collectEvents
import app.ui.journalpreview.JournalMediaPreviewLauncher
import app.userprofile.UserProfileNavigator
import app.window.getWindowSizeClass
import app.window.restartOrFinish
import app.window.setFullscreen
import app.window.setOrientation
import app.lantadex.LantaDexLauncher
import javax.inject.Inject
import kotlinx.coroutines.launch
import mu.cluster.app.ui.eventdetail.EntryDetail as EventEntryDetail
import mu.cluster.app.ui.journaldetail.EntryAction
import mu.cluster.app.ui.journalmediapreview.JournalMediaPreviewRoutes
import mu.cluster.app.ui.worldcraftdetail.DetailTarget
import mu.cluster.app.ui.lantadex.EntryDetail
import ui.jaltavex.JaltaVexDetailNavigator

/**
 *  원점 일지 목록 표시 화면
 */
class JournalContentListActivity : JournalBaseActivity() {
    /**
     * The viewModels delegate creates the view model lazily on first access and keeps the same
     * instance across activity recreation, so state and the refresh launched below outlive a
     * rotation.
     */
    internal val viewModel by viewModels<JournalContentListViewModel>()

    /**
     * The injected navigators and helpers are lateinit, so reading any of them before injection
     * throws UninitializedPropertyAccessException; here they are only read inside collectors and
     * the composition set up in onCreate.
     */
    @Inject
    lateinit var lantaDexActivityNavigator: LantaDexLauncher

    @Inject
    lateinit var eventDetailActivityNavigator: EventDetailLauncher

    @Inject
    lateinit var jaltaVexDetailActivityNavigator: JaltaVexDetailNavigator

    @Inject
    lateinit var journalMediaPreviewActivityNavigator: JournalMediaPreviewLauncher

    @Inject
    lateinit var journalDetailActivityNavigator: JournalDetailLauncher

    @Inject
    lateinit var userProfileActivityNavigator: UserProfileNavigator

    @Inject
    lateinit var screenTracker: ScreenViewTracker

    @Inject
    lateinit var errorUtil: ErrorUtil

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val activity = this

        setFullscreen(
            activity,
            false
        )

        // The size class is computed once and passed to both setOrientation and AppTheme, so
        // orientation and theme read the same value.
        val windowSizeClass = getWindowSizeClass(activity)
        setOrientation(
            activity,
            windowSizeClass
        )

        setContent {
            AppTheme(windowSizeClass) {
                // The screen gets the view model and the tracker directly, so everything it shows
                // comes from view model state rather than from this activity.
                JournalContentListScreen(viewModel, screenTracker)
            }
        }

        // 화면이 보이는 동안 발생한 오류를 표시함
        lifecycleScope.launch {
            // The collector is cancelled whenever the activity drops below STARTED and restarted
            // when it returns, so an error dialog is only opened while the activity is visible.
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.contentStateHolder.collectEvents { e: Throwable ->
                    errorUtil.showErrorDialog(
                        this@JournalContentListActivity,
                        e,
                        NoOpCallback
                    )
                }
            }
        }

        lifecycleScope.launch {
            // RESUMED is narrower than STARTED: once another screen opens and this one pauses,
            // collection stops, so a second tap cannot open a second screen until this one is back
            // in front.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // Each branch passes roomEntryOriginPoint, wrsId and the other fields from the
                // event into that target's argument type, so the opened screen knows which entry
                // and origin it was reached from.
                viewModel.thanksDialogStateHolder.collectEvents { e: JournalContentListViewModel.NavigationEvent ->
                    when (e) {
                        is JournalContentListViewModel.NavigationEvent.JournalDetail ->
                            // 원점 일지 상세 화면 열기
                            journalDetailActivityNavigator.start(
                                this@JournalContentListActivity,
                                NavArgument(
                                    e.journalId,
                                    EntryAction.RoomEntry(e.roomEntryOriginPoint)
                                )
                            )

                        is JournalContentListViewModel.NavigationEvent.EventDetail ->
                            // 행사 상세 정보 화면 표시
                            eventDetailActivityNavigator.launch(
                                this@JournalContentListActivity,
                                EventEntryDetail.WrsDetail(
                                    false,
                                    e.roomEntryOriginPoint,
                                    e.wrsId
                                )
                            )

                        is JournalContentListViewModel.NavigationEvent.LantaDex ->
                            // 세계 상세 정보 화면 표시
                            lantaDexActivityNavigator.start(
                                this@JournalContentListActivity,
                                EntryDetail.WrsDetail(
                                    false,
                                    e.roomEntryOriginPoint,
                                    e.wrsId
                                )
                            )

                        is JournalContentListViewModel.NavigationEvent.CraftDetail ->
                            // 만들기 상세 정보 화면 표시
                            jaltaVexDetailActivityNavigator.openJaltaVexDetail(
                                this@JournalContentListActivity,
                                DetailTarget.WrsDetail(
                                    e.wrsId,
                                    e.roomEntryOriginPoint
                                )
                            )

                        is JournalContentListViewModel.NavigationEvent.PreviewPhoto ->
                            // 원점 일지 미디어 표시 화면 열기
                            journalMediaPreviewActivityNavigator.start(
                                this@JournalContentListActivity,
                                JournalMediaPreviewRoutes.PreviewWithShare(
                                    e.mediaUrl,
                                    e.mediaId,
                                    e.shareImageContentType
                                )
                            )

                        is JournalContentListViewModel.NavigationEvent.User ->
                            // 사용자 프로파일 화면 표시
                            userProfileActivityNavigator.open(
                                this@JournalContentListActivity,
                                e.username
                            )

                        // Finish is a single object, so it is matched by equality rather than by
                        // an is check.
                        JournalContentListViewModel.NavigationEvent.Finish ->
                            restartOrFinish(this@JournalContentListActivity)
                    }
                }
            }
        }

        // This is launched in viewModelScope with the view model's own context, not in
        // lifecycleScope, so it is not cancelled when the activity is destroyed. Since onCreate
        // runs on every creation, a rotation starts a second refresh on the same view model.
        viewModel.viewModelScope.launch(viewModel.launchContext) {
            // 일지 새로 읽기
            RefreshJournalContentList(viewModel).run()
        }
    }
}
