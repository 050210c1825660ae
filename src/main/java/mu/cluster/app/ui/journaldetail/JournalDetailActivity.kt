/*
 * Hosts the journal detail screen in Compose and connects it to two flows from its view model.
 * Error events open a dialog. Each navigation destination is mapped to one injected launcher, with
 * arguments built from that destination's fields. Both collectors run only while the activity is
 * at least STARTED and are relaunched on each return to that state. Every resume asks the view
 * model to reload the journal.
 */
package mu.cluster.app.ui.journaldetail

import app.analytics2.ScreenViewTracker
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import base.BaseActivity
import app.ui.common.ErrorPresenter
import app.ui.common.NoOpCallback
import dagger.hilt.android.AndroidEntryPoint
import eventdetail.ui.EventDetailLauncher
import app.ui.journalpreview.JournalMediaPreviewLauncher
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.likedusers.LikedUserListArgs
import likedusers.LikedUserListNavigator
import mu.cluster.app.ui.eventdetail.EntryDetail as EventDetail
import mu.cluster.app.ui.journalmediapreview.JournalMediaPreviewRoutes as JournalMediaPreviewArgs
import mu.cluster.app.ui.userrelation.UserRelationNavigator
import mu.cluster.app.ui.worldcraftdetail.DetailTarget
import mu.cluster.app.ui.lantadex.EntryDetail
import app.report.AppTheme
import app.report.WindowSizeClass
import app.userprofile.UserProfileNavigator
import app.window.getWindowSizeClass
import app.window.restartOrFinish
import app.window.setFullscreen
import app.window.setOrientation
import ui.jaltavex.JaltaVexDetailNavigator
import app.lantadex.LantaDexLauncher

@AndroidEntryPoint
class JournalDetailActivity : BaseActivity() {

    /**
     * Created by the activity's viewModels delegate and shared by the composable screen and both
     * collectors below.
     */
    internal val viewModel by viewModels<JournalDetailViewModel>()

    @Inject
    lateinit var errorUtil: ErrorPresenter

    @Inject
    lateinit var lantaDexActivityNavigator: LantaDexLauncher

    @Inject
    lateinit var eventDetailActivityNavigator: EventDetailLauncher

    @Inject
    lateinit var jaltaVexDetailActivityNavigator: JaltaVexDetailNavigator

    @Inject
    lateinit var journalMediaPreviewActivityNavigator: JournalMediaPreviewLauncher

    @Inject
    lateinit var likedUserListActivityNavigator: LikedUserListNavigator

    @Inject
    lateinit var userProfileActivityNavigator: UserProfileNavigator

    @Inject
    lateinit var userRelationActivityNavigator: UserRelationNavigator

    @Inject
    lateinit var screenViewTracker: ScreenViewTracker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The window size class is computed once per onCreate and feeds both the orientation
        // setting and the theme, so the two stay consistent.
        setFullscreen(this, false)
        val windowSizeClass: WindowSizeClass = getWindowSizeClass(this)
        setOrientation(this, windowSizeClass)

        setContent {
            AppTheme(windowSizeClass) {
                JournalDetailScreen(
                    viewModel = viewModel,
                    screenTracker = screenViewTracker
                )
            }
        }

        // repeatOnLifecycle cancels this collection when the activity drops below STARTED, so
        // error dialogs are only shown while it is visible. Collection resumes on the next start.
        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events
                    .collect { throwable ->
                        errorUtil.showErrorDialog(this@JournalDetailActivity, throwable, NoOpCallback)
                    }
            }
        }

        lifecycleScope.launch {
            // This is the LifecycleOwner form of repeatOnLifecycle, with the same start and stop
            // behavior as the error collector above.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.navigation.collect { destination ->
                    when (destination) {
                        is JournalDetailViewModel.Destination.CraftDetail -> {
                            // The craft destination's id and origin point are wrapped in the
                            // WrsDetail target of the worldcraftdetail DetailTarget type.
                            jaltaVexDetailActivityNavigator.openJaltaVexDetail(
                                this@JournalDetailActivity,
                                DetailTarget.WrsDetail(
                                    destination.wrsId,
                                    destination.roomEntryOriginPoint
                                )
                            )
                        }

                        is JournalDetailViewModel.Destination.EventDetail -> {
                            // EventDetail is the aliased eventdetail EntryDetail, a different type
                            // from the lantadex EntryDetail used in the next branch, although the
                            // arguments are the same.
                            eventDetailActivityNavigator.launch(
                                this@JournalDetailActivity,
                                EventDetail.WrsDetail(
                                    false,
                                    destination.roomEntryOriginPoint,
                                    destination.wrsId
                                )
                            )
                        }

                        is JournalDetailViewModel.Destination.LantaDex -> {
                            lantaDexActivityNavigator.start(
                                this@JournalDetailActivity,
                                EntryDetail.WrsDetail(
                                    false,
                                    destination.roomEntryOriginPoint,
                                    destination.wrsId
                                )
                            )
                        }

                        is JournalDetailViewModel.Destination.PreviewPhoto -> {
                            // JournalMediaPreviewArgs is an alias for JournalMediaPreviewRoutes,
                            // and the share content type is forwarded unchanged with the media url
                            // and id.
                            journalMediaPreviewActivityNavigator.start(
                                this@JournalDetailActivity,
                                JournalMediaPreviewArgs.PreviewWithShare(
                                    destination.mediaUrl,
                                    destination.mediaId,
                                    destination.shareImageContentType
                                )
                            )
                        }

                        is JournalDetailViewModel.Destination.User -> {
                            userProfileActivityNavigator.open(this@JournalDetailActivity, destination.username)
                        }

                        is JournalDetailViewModel.Destination.Finish -> {
                            // Closing is handed to restartOrFinish instead of a plain finish call.
                            restartOrFinish(this@JournalDetailActivity)
                        }

                        is JournalDetailViewModel.Destination.LikedUserList -> {
                            // The liked-user list is keyed only by the journal id, wrapped in the
                            // Journal variant of its arguments.
                            val args = LikedUserListArgs.Journal(destination.journalId)
                            likedUserListActivityNavigator.start(this@JournalDetailActivity, args)
                        }

                        is JournalDetailViewModel.Destination.UserFollower -> {
                            userRelationActivityNavigator.start(this@JournalDetailActivity, destination.userId)
                        }
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // This also runs on the first resume after onCreate. Coming back from any screen launched
        // above therefore reloads the journal, picking up changes made there.
        viewModel.refreshJournal()
    }
}
