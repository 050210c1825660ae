/*
 * Hosts the detail screen for a single craft entry and turns view model output into work done by
 * the platform. On creation it sets the window orientation from the size class, renders the
 * Compose content inside AppTheme, and starts a tracking coroutine. Errors from viewModel.events
 * become error dialogs. Each item from viewModel.actionFlow becomes an activity start, an
 * activity-result launch, a custom tab or a finish. Both flows are collected only while the
 * activity is at least STARTED, and the view model is asked to refresh on every resume.
 */
package mu.cluster.app.ui.worldcraftdetail

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import dagger.hilt.android.AndroidEntryPoint
import app.ui.common.NoOpCallback
import app.ui.common.ErrorPresenter
import app.analytics2.ScreenViewTracker
import app.analytics2.Destination
import mu.cluster.app.ui.userrelation.UserRelationNavigator
import mu.cluster.app.ui.worldcraftlist.JaltaVexListMarker
import app.report.AppTheme
import app.window.getWindowSizeClass
import app.window.restartOrFinish
import app.window.setOrientation
import deeplink.DeeplinkHandler
import app.userprofile.UserProfileNavigator
import app.lantadex.LantaDexLauncher
import javax.inject.Inject
import kotlinx.coroutines.launch
import memberlist.JaltaVexMemberListNavigator
import mu.cluster.app.R
import mu.cluster.app.bridge.UnityActivityNavigator
import mu.cluster.app.ui.signin.SignInActivity
import mu.cluster.app.ui.worldcraftlist.JaltaVexListActivity
import mu.cluster.app.ui.worldcraftmemberlist.JaltaVexMemberListActivity
import mu.cluster.app.ui.lantadex.EntryDetail as LantaDexRoute
import jaltavex.publish.PublishAndPlayContract
import publishresult.PublishResultCallback
import synefen.SyneFenContract
import editresult.WorldCraftEditResultCallback
import base.BaseActivity as BaseWorldCraftActivity

@AndroidEntryPoint
class JaltaVexDetailActivity : BaseWorldCraftActivity() {
    /**
     * viewModels() scopes this to the activity, so the same instance survives configuration
     * changes such as rotation.
     */
    val viewModel: JaltaVexDetailViewModel by viewModels()

    /**
     * Hilt sets these fields during super.onCreate, so every lateinit field below is assigned
     * before the collectors in onCreate can use it.
     */
    @Inject
    lateinit var jaltaVexMemberListNavigator: JaltaVexMemberListNavigator

    @Inject
    lateinit var unityActivityNavigator: UnityActivityNavigator

    @Inject
    lateinit var jaltaVexListActivityNavigator: JaltaVexListMarker

    @Inject
    lateinit var lantaDexActivityNavigator: LantaDexLauncher

    @Inject
    lateinit var userProfileActivityNavigator: UserProfileNavigator

    @Inject
    lateinit var userRelationActivityNavigator: UserRelationNavigator

    @Inject
    lateinit var screenTracker: ScreenViewTracker

    @Inject
    lateinit var errorUtil: ErrorPresenter

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Computed once per onCreate and passed to both setOrientation and AppTheme, so the
        // orientation and the theme are based on the same size class.
        val windowSizeClass = getWindowSizeClass()
        setOrientation(windowSizeClass)

        setContent {
            AppTheme(windowSizeClass = windowSizeClass) {
                ScreenContentLambda()
            }
        }

        // This coroutine lives as long as lifecycleScope. Unlike the collectors below, it is not
        // paused when the activity stops.
        lifecycleScope.launch {
            this@JaltaVexDetailActivity.eventTrackingCoroutine()
        }

        lifecycleScope.launch {
            // repeatOnLifecycle cancels this collection when the activity drops below STARTED and
            // starts a new one when it is started again, so no dialog is raised while the screen
            // is in the background.
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events.collect {
                    // Each emitted error gets its own dialog, anchored to this activity.
                    errorUtil.showErrorDialog(this@JaltaVexDetailActivity, it, NoOpCallback)
                }
            }
        }

        // Both launchers are registered here in onCreate because the Activity Result API rejects
        // registration once the activity has reached STARTED. Registering inside the collector
        // below would throw.
        val syneFenLauncher = registerForActivityResult(
            SyneFenContract(),
            WorldCraftEditResultCallback(this)
        )

        val publishLauncher = registerForActivityResult(PublishAndPlayContract(), PublishResultCallback(this))

        // Every navigation request from the view model goes through this single collector, which
        // runs only while the activity is at least STARTED.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.actionFlow.collect {
                    when (it) {
                        is JaltaVexDetailViewModel.Action.CraftEdit -> {
                            // The edit result comes back to WorldCraftEditResultCallback, not to
                            // this collector.
                            syneFenLauncher.launch(it.wrsId)
                        }

                        is JaltaVexDetailViewModel.Action.BriroRel -> {
                            val intent = Intent(
                                this@JaltaVexDetailActivity,
                                JaltaVexMemberListActivity::class.java
                            )
                            // The id is passed to the member list screen as the arg_wrs_id extra
                            // on an explicit intent.
                            intent.putExtra("arg_wrs_id", it.wrsId)
                            startActivity(intent)
                        }

                        is JaltaVexDetailViewModel.Action.Profile -> {
                            userProfileActivityNavigator.open(
                                this@JaltaVexDetailActivity,
                                it.username
                            )
                        }

                        is JaltaVexDetailViewModel.Action.Follower -> {
                            userRelationActivityNavigator.start(
                                this@JaltaVexDetailActivity,
                                it.userId
                            )
                        }

                        is JaltaVexDetailViewModel.Action.LantaDex -> {
                            lantaDexActivityNavigator.start(
                                this@JaltaVexDetailActivity,
                                LantaDexRoute.WrsDetail(
                                    false,
                                    Destination.JaltaVexDetail,
                                    it.wrsId
                                )
                            )
                        }

                        is JaltaVexDetailViewModel.Action.CraftPublish -> {
                            // The publish result is handled by PublishResultCallback, in the same
                            // way as the edit result above.
                            publishLauncher.launch(it.wrsId)
                        }

                        is JaltaVexDetailViewModel.Action.RoomEntry -> {
                            unityActivityNavigator.navigate(this@JaltaVexDetailActivity, it.args)
                        }

                        is JaltaVexDetailViewModel.Action.CommunityGuide -> {
                            // The URL is read from a string resource at the moment the action
                            // arrives, not taken from the view model.
                            val communityGuidelineUrl = getString(R.string.help_community_guide)
                            DeeplinkHandler.CustomTabsOpener.openUrlInCustomTab(
                                this@JaltaVexDetailActivity,
                                communityGuidelineUrl
                            )
                        }

                        JaltaVexDetailViewModel.Action.Finish -> {
                            restartOrFinish()
                        }

                        JaltaVexDetailViewModel.Action.SignIn -> {
                            val intent = Intent(
                                this@JaltaVexDetailActivity,
                                SignInActivity::class.java
                            )
                            // The cast selects the Parcelable overload of putExtra, because a bare
                            // null matches several overloads and would not compile. The extra is
                            // therefore present but null.
                            intent.putExtra("EXTRA_DATA_DEEPLINK", null as Parcelable?)
                            startActivity(intent)
                        }

                        JaltaVexDetailViewModel.Action.DeleteAndFinish -> {
                            // Calls restartOrFinish first and then starts the list activity,
                            // passing true to its intent builder.
                            restartOrFinish()
                            startActivity(
                                JaltaVexListActivity.IntentBuilder.createIntent(
                                    this@JaltaVexDetailActivity,
                                    true
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first one after onCreate and each return from a
        // screen launched above.
        viewModel.refresh()
    }
}
