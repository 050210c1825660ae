/*
 * Builds this screen's Compose UI inside the app theme, with the screen orientation set from the
 * window size class, and links it to DalneVelViewModel. Two collectors run only while the activity
 * is at least STARTED. One reacts to view-model events: it either leaves the screen or prepares a
 * message thread and then opens it. The other shows each error as a dialog. Friend users are
 * refreshed on every resume.
 */
package mu.cluster.app.ui.dalnevel

import app.analytics2.ScreenViewTracker
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.ui.common.ErrorPresenter
import app.ui.common.NoOpCallback
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.ui.messagethread.MessageThreadNavigator
import app.dalnevel.DalneVelBaseActivity
import kotlin.String as ChannelKey
import app.report.AppTheme
import app.window.getWindowSizeClass
import app.window.restartOrFinish
import app.window.setOrientation

@AndroidEntryPoint
class DalneVelActivity : DalneVelBaseActivity() {

    @Inject
    lateinit var appNavigator: MessageThreadNavigator

    @Inject
    lateinit var screenTracker: ScreenViewTracker

    @Inject
    lateinit var errorUtil: ErrorPresenter

    /**
     * Resolved lazily on first access and kept across configuration changes, so a rotation reuses
     * the same flows and state.
     */
    val viewModel by viewModels<DalneVelViewModel>()

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Computed once per onCreate and shared by orientation and theme; a recreated activity
        // computes it again.
        val windowSizeClass = getWindowSizeClass(this)
        setOrientation(this, windowSizeClass)

        setContent {
            AppTheme.ThemeContent(
                windowSizeClass = windowSizeClass
            ) {
                ActivityContentLambda(this)(currentComposer, 0)
            }
        }

        lifecycleScope.launch {
            // Collection stops below STARTED and restarts on start, so events emitted while the
            // activity is stopped are not seen here.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events.collect { event ->
                    if (event == DalneVelViewModel.ViewModelEvent.Finish) {
                        restartOrFinish()
                    } else if (event is DalneVelViewModel.ViewModelEvent.Thread) {
                        // The key arrives through the callback after the view model's coroutine
                        // finishes; openThread drops a null key.
                        viewModel.prepareMessageThread(event.user) { openThread(it) }
                    }
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.errors.collect { errorUtil.showErrorDialog(this@DalneVelActivity, it, NoOpCallback) }
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when {
            // The Up arrow leaves the screen the same way as a Finish event.
            item.itemId == android.R.id.home -> {
                restartOrFinish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        super.onResume()

        // Runs on the first resume after onCreate as well as on every return to the screen.
        viewModel.refreshFriendUsers()
    }

    fun openThread(remote: ChannelKey?) {
        if (remote == null) return

        appNavigator.launch(this, remote)
    }
}
