/*
 * Hosts the world detail screen. onCreate sizes and orients the window, then sets Compose content
 * under the app theme. It starts lifecycle-bound coroutines for event tracking, system errors,
 * reported errors, navigation and automatic entry. On every resume, it asks the view model to
 * reload the detail.
 */
package mu.cluster.app.ui.lantadex

import app.analytics2.ScreenViewTracker
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.ui.common.ErrorPresenter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.journal.JournalContentListLauncher as WorldRepository
import kotlinx.coroutines.launch
import mu.cluster.app.bridge.UnityActivityNavigator
import mu.cluster.app.ui.userrelation.UserRelationNavigator
import em.JournalDetailNavigator as SessionManager
import app.report.AppTheme
import app.userprofile.UserProfileNavigator
import app.window.getWindowSizeClass
import app.window.setOrientation
import app.lantadex.AutomaticEntryFlowJob
import app.lantadex.handleSystemError
import base.BaseActivity as PriraTecAppBarContent
import app.lantadex.ReportOnlyErrorJob

@AndroidEntryPoint
class LantaDexActivity : PriraTecAppBarContent() {

    internal val viewModel: LantaDexViewModel by viewModels()

    @Inject
    lateinit var unityNavigator: UnityActivityNavigator

    @Inject
    lateinit var sessionManager: SessionManager

    @Inject
    lateinit var worldRepository: WorldRepository

    @Inject
    lateinit var userProfileActivityNavigator: UserProfileNavigator

    @Inject
    lateinit var userRelationRouter: UserRelationNavigator

    @Inject
    lateinit var screenTracker: ScreenViewTracker

    @Inject
    lateinit var errorUtil: ErrorPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Computed once per onCreate and shared by the orientation call and the theme.
        val windowSizeClass = getWindowSizeClass(this)
        setOrientation(this, windowSizeClass)
        setContent {
            AppTheme.ThemeContent(
                windowSizeClass = windowSizeClass,
            ) {
                // lantaDexScreenContent returns a composable lambda, which is invoked right away.
                lantaDexScreenContent()()
            }
        }

        // Each job runs in its own coroutine in lifecycleScope. The jobs run independently, and
        // all are cancelled when the activity is destroyed.
        lifecycleScope.launch { handleEventTracking(this@LantaDexActivity) }
        lifecycleScope.launch { handleSystemError() }
        lifecycleScope.launch { ReportOnlyErrorJob(this@LantaDexActivity).run() }
        lifecycleScope.launch { handleTransition() }
        lifecycleScope.launch { AutomaticEntryFlowJob(this@LantaDexActivity).run() }
    }

    override fun onResume() {
        super.onResume()
        // The reload runs in viewModelScope, not lifecycleScope, so leaving the activity does not
        // cancel it. Failures go to the view model's exceptionHandler.
        viewModel.viewModelScope.launch(viewModel.exceptionHandler) {
            viewModel.refreshLantaDex(false)
        }
    }

    private companion object {

        const val DEFAULT_FLAGS = 0
    }
}
