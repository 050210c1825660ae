/*
 * Hosts the email settings screen. It sets the window orientation, renders the Compose content,
 * and reacts to two event streams from the view model. Error events open a dialog; navigation
 * events either close the screen or open email verification and then close it.
 */
package mu.cluster.app.ui.emailsetting

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import base.BaseActivity
import app.analytics2.ScreenViewTracker
import app.report.AppTheme
import app.ui.common.ErrorPresenter
import app.ui.common.NoOpCallback
import app.verification.EmailVerificationNavigator
import app.window.getWindowSizeClass
import app.window.restartOrFinish
import app.window.setOrientation
import javax.inject.Inject
import kotlinx.coroutines.launch

internal class EmailSettingActivity : BaseActivity() {
    lateinit var screenTracker: ScreenViewTracker

    internal val viewModel: EmailSettingViewModel by viewModels()

    @Inject lateinit var errorUtil: ErrorPresenter

    @Inject lateinit var emailVerificationNavigator: EmailVerificationNavigator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The size class is computed once so that orientation and theme agree on the same value.
        val windowSizeClass = getWindowSizeClass(this)
        setOrientation(windowSizeClass = windowSizeClass)
        setContent {
            AppTheme(windowSizeClass = windowSizeClass) {
                // The constructor call returns something that is invoked at once with the trailing
                // parentheses.
                EmailSettingScreenContent(
                    activity = this,
                )()
            }
        }

        // エラー通知を受け取ったら、ダイアログを表示
        lifecycleScope.launch {
            // repeatOnLifecycle stops collecting when the activity leaves RESUMED and starts again
            // on return, so no dialog is shown while the screen is paused.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.errorEvents.collect {
                    errorUtil.showErrorDialog(this@EmailSettingActivity, it, NoOpCallback)
                }
            }
        }

        // 遷移イベントを受け取ったら、対応する画面に遷移
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.navigationEvents.collect { destination ->
                    when (destination) {
                        is EmailSettingViewModel.Destination.FinishDestination -> {
                            restartOrFinish(this@EmailSettingActivity)
                        }
                        is EmailSettingViewModel.Destination.EmailVerificationDestination -> {
                            // The verification screen is started before this one restarts or
                            // finishes, so the flow moves on instead of just closing.
                            emailVerificationNavigator.navigate(this@EmailSettingActivity)
                            restartOrFinish(this@EmailSettingActivity)
                        }
                    }
                }
            }
        }
    }
}
