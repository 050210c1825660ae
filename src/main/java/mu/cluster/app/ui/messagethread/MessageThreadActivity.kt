/*
 * Hosts the message thread screen and links it to the real-time sync service. onCreate fixes
 * orientation from the window size class, starts MessageThreadObserver, and hands each destination
 * event to MessageThreadEventCollector while the activity is at least STARTED. onResume registers
 * sync for the thread id from the intent and then refreshes. onPause replaces those sync
 * parameters with default ones and saves the draft. The injected navigators and handlers are
 * public so the collector can reach them.
 */
package mu.cluster.app.ui.messagethread

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.analytics2.ScreenViewTracker
import app.report.AppTheme
import app.ui.common.ErrorPresenter
import app.ui.content.MessageThreadSettingActivityNavigator
import app.ui.messagethread.InjectableMessageThreadActivity as BaseActivity
import app.ui.messagethread.MessageThreadObserver
import app.window.getWindowSizeClass
import app.window.setOrientation
import deeplink.DeeplinkHandler
import javax.inject.Inject
import kotlinx.coroutines.launch
import mu.cluster.app.model.RealTimeSyncParams
import service.ClusterService
import ui.jaltavex.JaltaVexDetailNavigator

class MessageThreadActivity : BaseActivity() {
    /**
     * Created lazily on first access, and kept across configuration changes by the activity's
     * ViewModelStore.
     */
    val viewModel: MessageThreadViewModel by viewModels()

    /**
     * Each injected field is lateinit, so reading it before injection has run throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var messageThreadSettingActivityNavigator: MessageThreadSettingActivityNavigator

    @Inject
    lateinit var errorPresenter: ErrorPresenter

    @Inject
    lateinit var jaltaVexDetailActivityNavigator: JaltaVexDetailNavigator

    @Inject
    lateinit var deeplinkHandler: DeeplinkHandler

    @Inject
    lateinit var screenTracker: ScreenViewTracker

    @Inject
    lateinit var clusterService: ClusterService

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Computed once per activity instance and used for both orientation and theme.
        val windowSizeClass = getWindowSizeClass(this)

        setOrientation(this, windowSizeClass)

        // Runs in lifecycleScope, so the observer is cancelled only when the activity is
        // destroyed.
        lifecycleScope.launch {
            MessageThreadObserver(this@MessageThreadActivity).observe()
        }

        lifecycleScope.launch {
            // Collection is cancelled when the activity stops and restarts on the next start, so
            // destinations are handled only while the activity is visible.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.destinationEventsView
                    .collect(MessageThreadEventCollector(this@MessageThreadActivity))
            }
        }

        setContent {
            AppTheme(windowSizeClass) {
                MessageThreadScreen(
                    viewModel,
                    screenTracker
                )
            }
        }
    }

    override fun onPause() {
        super.onPause()

        // Default parameters replace the thread-specific ones set in onResume for as long as the
        // activity is paused.
        clusterService.updateRealTimeSync(
            this,
            RealTimeSyncParams()
        )

        // Saved on every pause, which also covers leaving the screen.
        viewModel.updateDraft()
    }

    override fun onResume() {
        super.onResume()

        // A missing "tid" extra becomes an empty id rather than null.
        val activityThreadId = intent.getStringExtra(
            "tid"
        ) ?: ""

        clusterService.updateRealTimeSync(
            this,
            RealTimeSyncParams(
                activityThreadId
            )
        )

        // Runs after sync is registered, on every resume including the first.
        viewModel.refresh()
    }
}
