/*
 * Hosts the message thread list screen: it sizes and orients the window, renders the Compose
 * content in the app theme, and turns the view model's one-off event streams into toasts and
 * navigation. After wiring the collectors it starts the thread refresh, whose results reach the
 * screen through view model state.
 */
package mu.cluster.app.ui.messagethreadlist

import app.analytics2.ScreenViewTracker
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import app.ui.common.ErrorPresenter
import app.ui.common.collectEvents
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.ui.messagethread.MessageThreadNavigator
import app.dalnevel.DalneVelNavigator
import mu.cluster.app.R
import app.report.AppTheme.ThemeContent
import base.BaseActivity
import app.window.getWindowSizeClass
import app.window.restartOrFinish
import app.window.setOrientation
import app.ui.messagethreadlist.refreshThreadsCoroutine

class MessageThreadListActivity : BaseActivity() {

    @Inject
    lateinit var navigator: ScreenViewTracker

    @Inject
    lateinit var errorUtil: ErrorPresenter

    @Inject
    lateinit var dalneVelActivityNavigator: DalneVelNavigator

    @Inject
    lateinit var messageThreadActivityNavigator: MessageThreadNavigator

    internal val viewModel: MessageThreadListViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The size class is read once because both the orientation and the theme use it.
        val windowSizeClass = getWindowSizeClass(this)
        setOrientation(this, windowSizeClass)

        setContent {
            ThemeContent(windowSizeClass) {
                MessageThreadListContent(
                    activity = this@MessageThreadListActivity
                )
            }
        }

        // repeatOnLifecycle cancels this collector when the activity stops and starts it again on
        // the next start, so error toasts are only attempted while the activity is started.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.loading.collectEvents { info ->
                    errorUtil.showErrorToast(this@MessageThreadListActivity, getString(R.string.dialog_unknown_error), info)
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The three action types are handled here: Finish restarts or finishes this
                // activity, DalneVel opens that screen, and MessageThread opens the thread with
                // the id the action carries.
                viewModel.navigation.collectEvents { action ->
                    when (action) {
                        is MessageThreadListAction.Finish -> restartOrFinish(this@MessageThreadListActivity)
                        is MessageThreadListAction.DalneVel -> {
                            dalneVelActivityNavigator.openDalneVel(this@MessageThreadListActivity)
                        }
                        is MessageThreadListAction.MessageThread -> {
                            messageThreadActivityNavigator.launch(this@MessageThreadListActivity, action.threadId)
                        }
                    }
                }
            }
        }

        // Loads the message threads into the view model state
        viewModel.viewModelScope.launch(viewModel.exceptionHandler) {
            // The load runs in viewModelScope, so it outlives a configuration change, but onCreate
            // launches it again on each recreation. Failures reach the view model's exception
            // handler, which posts them on its errors flow, not on loading.
            viewModel.refreshThreadsCoroutine()
        }
    }
}
