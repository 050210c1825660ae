/*
 * Hosts the message-thread settings screen in Compose and connects its view model to the platform.
 * While the activity is at least started, it shows view-model errors as dialogs and turns one-shot
 * navigation events into opening a user profile or leaving the screen. Each time it resumes, it
 * asks the view model to reload the thread named by the intent's "tid" extra. Orientation and
 * theme follow the window size class computed in onCreate.
 */
package mu.cluster.app.ui.messagethreadsetting

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import base.BaseActivity as ContentActivity
import app.ui.common.ErrorPresenter
import app.ui.common.NoOpCallback
import app.ui.common.collectEvents
import app.analytics2.ScreenViewTracker
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.ui.messagethread.MessageThreadNavigator as MessageThreadDetailNavigator
import app.report.AppTheme
import app.userprofile.UserProfileNavigator
import app.window.getWindowSizeClass
import app.window.restartOrFinish
import app.window.setOrientation

class MessageThreadSettingActivity : ContentActivity() {
    internal val viewModel: MessageThreadSettingViewModel by viewModels()
    @Inject
    lateinit var userProfileActivityNavigator: UserProfileNavigator

    @Inject
    lateinit var threadNavigator: MessageThreadDetailNavigator

    @Inject
    lateinit var errorUtil: ErrorPresenter

    @Inject
    lateinit var screenTracker: ScreenViewTracker
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launch {
            // repeatOnLifecycle cancels collection when the activity drops below STARTED and
            // restarts it on return, so no error dialog is shown while the activity is stopped.
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.errorsFlow.collect { e ->
                    errorUtil.showErrorDialog(this@MessageThreadSettingActivity, e, NoOpCallback)
                }
            }
        }
        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.pendingEventsFlow.collectEvents {
                    // Each pending event is either a profile to open by username or a request to
                    // leave this screen.
                    when (it) {
                        is MessageThreadSettingViewModel.Destination.UserDetail -> {
                            userProfileActivityNavigator.open(
                                this@MessageThreadSettingActivity,
                                it.username
                            )
                        }
                        is MessageThreadSettingViewModel.Destination.Finish -> {
                            restartOrFinish(this@MessageThreadSettingActivity)
                        }
                    }
                }
            }
        }
        val sizeClass = getWindowSizeClass(this)
        setOrientation(this, sizeClass)
        setContent {
            AppTheme(sizeClass) {
                MessageThreadSettingContent(this@MessageThreadSettingActivity)()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // A missing extra becomes an empty id rather than null, so refresh always gets a string;
        // refresh runs on every resume, not only on first creation.
        val tid = intent.getStringExtra("tid").orEmpty()
        viewModel.refresh(tid)
    }
}
