/*
 * Hosts a Compose screen driven by UserRelationViewModel and turns the view model's flows into
 * toasts and navigation. onCreate first works out the window size class, which sets the
 * orientation and is passed to the theme, then sets the content. It starts the view model's
 * initial refresh and opens two collectors that run only while the activity is started. One shows
 * an error toast for each loading-state emission, and the other opens a profile or restarts or
 * finishes the activity.
 */
package mu.cluster.app.ui.userrelation

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import app.analytics2.ScreenViewTracker
import app.report.AppTheme
import app.ui.common.ErrorPresenter
import app.userprofile.UserProfileNavigator
import app.window.getWindowSizeClass
import app.window.restartOrFinish
import app.window.setOrientation
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import mu.cluster.app.R
import base.BaseActivity

@AndroidEntryPoint
class UserRelationActivity : BaseActivity() {

    val userRelationViewModel: UserRelationViewModel by viewModels()

    @Inject
    lateinit var screenTracker: app.analytics2.ScreenViewTracker

    @Inject
    lateinit var errorUtil: ErrorPresenter

    @Inject
    lateinit var userProfileActivityNavigator: UserProfileNavigator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val windowSize = getWindowSizeClass(this)
        setOrientation(this, windowSize)

        setContent {
            AppTheme.ThemeContent(windowSize) {
                UserRelationContent(this@UserRelationActivity)()
            }
        }

        // The refresh runs in the view model's scope on its dispatcher, so it is not cancelled
        // when this activity is destroyed, yet it starts again on every onCreate.
        userRelationViewModel.viewModelScope.launch(userRelationViewModel.dispatcher) {
            userRelationViewModel.initialRefresh()
        }

        lifecycleScope.launch {
            // Collection stops when the activity leaves STARTED and resumes on return, so no toast
            // appears while it is stopped.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                userRelationViewModel.loadingStateAlias.collect {
                    // Each emitted value goes to the presenter with the generic unknown-error
                    // string.
                    errorUtil.showErrorToast(
                        this@UserRelationActivity,
                        getString(R.string.dialog_unknown_error),
                        it
                    )
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                userRelationViewModel.refreshStateAlias.collect {
                    // Any action type other than User or Finish is ignored.
                    when (it) {
                        is UserRelationAction.User -> userProfileActivityNavigator.open(
                            this@UserRelationActivity,
                            it.username
                        )
                        is UserRelationAction.Finish -> restartOrFinish(this@UserRelationActivity)
                        else -> {}
                    }
                }
            }
        }
    }
}
