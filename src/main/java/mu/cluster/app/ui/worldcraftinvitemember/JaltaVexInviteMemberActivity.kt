/*
 * Hosts the invite-member screen. onCreate sizes the window, sets the orientation, renders the
 * Compose route inside the app theme, and then passes the id from the launching intent to the view
 * model. Two lifecycle-bound collectors react to the view model's flows. One shows an error dialog
 * for each throwable, and the other closes the screen, setting a result code when an invitation
 * closed it.
 */
package mu.cluster.app.ui.worldcraftinvitemember

import app.analytics2.ScreenViewTracker
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.compose.rememberNavController
import base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint
import app.ui.common.ErrorPresenter
import app.ui.common.NoOpCallback
import javax.inject.Inject
import kotlinx.coroutines.launch
import mu.cluster.app.ui.worldcraftinvitemember.JaltaVexInviteMemberViewModel.UiEvent
import app.report.AppTheme
import app.window.getWindowSizeClass
import app.window.restartOrFinish
import app.window.setOrientation

@AndroidEntryPoint
class JaltaVexInviteMemberActivity : BaseActivity() {

    @Inject
    lateinit var screenTracker: ScreenViewTracker

    @Inject
    lateinit var errorUtil: ErrorPresenter

    internal val viewModel: JaltaVexInviteMemberViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The size class is computed once and shared by setOrientation and AppTheme, so
        // orientation and theme use the same window decision.
        val sizeClass = getWindowSizeClass(this)
        setOrientation(this, sizeClass)

        setContent {
            AppTheme(sizeClass) {
                JaltaVexInviteMemberActivityContent()
            }
        }

        // A missing extra becomes an empty string rather than null, so init always receives a
        // value.
        val wRsId = intent.getStringExtra(ARG_WRS_ID) ?: ""
        viewModel.init(wRsId)

        // Collect errors
        lifecycleScope.launch {
            // repeatOnLifecycle cancels collection when the activity drops below STARTED and
            // restarts it on return, so no dialog is shown while the activity is stopped.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.errors.collect {
                    errorUtil.showErrorDialog(
                        context = this@JaltaVexInviteMemberActivity,
                        throwable = it,
                        NoOpCallback
                    )
                }
            }
        }

        // Collect UiEvents
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiEvents.collect { event ->
                    when (event) {
                        UiEvent.FinishEvent -> {
                            restartOrFinish(this@JaltaVexInviteMemberActivity)
                        }
                        UiEvent.InviteAndFinishEvent -> {
                            // RESULT_FIRST_USER lets the caller tell an invite from a plain close.
                            // FinishEvent leaves the result unset, which Android reports as
                            // RESULT_CANCELED.
                            setResult(RESULT_FIRST_USER)
                            restartOrFinish(this@JaltaVexInviteMemberActivity)
                        }
                    }
                }
            }
        }
    }

    @Composable
    private fun JaltaVexInviteMemberActivityContent() {
        JaltaVexInviteMemberRoute(viewModel = viewModel, screenTracker = screenTracker)
    }

    companion object {
        const val ARG_WRS_ID = "ARG_WRS_ID"
        const val DEFAULT_INDEX = 0
    }
}
