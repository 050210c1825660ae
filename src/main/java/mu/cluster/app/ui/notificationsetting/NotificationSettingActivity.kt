/*
 * Shows the notification settings screen and carries out what its view model asks for. onCreate
 * sets the Compose content from the view model's uiState and starts two collectors that run only
 * while the activity is started. One collector turns each error into a dialog. The other turns
 * each transition into either finish() or a start of the OS notification page for this package.
 * onResume passes the OS "notifications enabled" flag to refresh, so the screen stays on the
 * loading content until that call fills the state.
 */
package mu.cluster.app.ui.notificationsetting

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.collectAsState
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.analytics2.ScreenViewTracker
import app.notification.settings.NotificationSettingsScreen
import app.report.AppTheme
import app.report.LoadingContent
import app.ui.common.ErrorPresenter
import app.ui.common.NoOpCallback
import base.BaseActivity
import kotlinx.coroutines.launch

/**
 * Notification settings: in-app and push switches; the push part shows only while the OS lets
 * the app post notifications, else a row that opens the OS notification settings.
 */
class NotificationSettingActivity : BaseActivity() {

    lateinit var screenTracker: ScreenViewTracker
    /**
     * This is read inside the errors collector, so it must be assigned before the first error
     * arrives; reading an unassigned lateinit throws.
     */
    lateinit var errorUtil: ErrorPresenter
    /**
     * viewModels() creates the view model lazily, at its first read inside setContent or the
     * collectors. It is kept in the activity's ViewModelStore, so it survives a rotation.
     */
    val viewModel: NotificationSettingViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            AppTheme {
                Scaffold { innerPadding ->
                    val uiState = viewModel.uiState.collectAsState().value
                    // A null uiState means the settings have not been loaded yet. The loading
                    // content is shown until then.
                    if (uiState == null) {
                        LoadingContent(contentPadding = innerPadding)
                    } else {
                        // Tapping the OS-settings row only asks the view model for a transition.
                        // The startActivity itself happens in the transitions collector below.
                        NotificationSettingsScreen(
                            uiState = uiState,
                            onClickShowNotificationSetting = {
                                viewModel.transitionTo(NotificationSettingViewModel.NotificationSettingValue.OsNotificationSetting)
                            },
                            onChangeSetting = { viewModel.update(it) },
                            innerPadding = innerPadding,
                        )
                    }
                }
            }
        }
        // repeatOnLifecycle cancels the collection on stop and starts it again on start. errors is
        // a shared flow with no replay, so an error emitted while nothing collects it is not shown
        // later.
        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.errors.collect { errorUtil.showErrorDialog(this@NotificationSettingActivity, it, NoOpCallback) }
            }
        }
        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // This collector also runs only while the activity is started. A transition
                // emitted while the activity is stopped has no collector and is not delivered
                // afterwards.
                viewModel.transitions.collect {
                    when (it) {
                        NotificationSettingViewModel.NotificationSettingValue.Finish -> finish()
                        // ACTION_APP_NOTIFICATION_SETTINGS together with EXTRA_APP_PACKAGE set to
                        // this app's package opens the OS notification page for this app alone.
                        NotificationSettingViewModel.NotificationSettingValue.OsNotificationSetting -> startActivity(
                            Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                                .putExtra(Settings.EXTRA_APP_PACKAGE, packageName),
                        )
                    }
                }
            }
        }
    }

    override fun onResume() {
        // onResume also runs right after onCreate on first launch, so this one call covers the
        // first load as well as each return from the OS page.
        super.onResume()
        // The OS switch may have changed while another screen was in front.
        viewModel.refresh(NotificationManagerCompat.from(this).areNotificationsEnabled())
    }
}
