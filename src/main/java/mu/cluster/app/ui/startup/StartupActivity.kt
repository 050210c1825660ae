/*
 * Startup screen: onCreate shows the Compose startup content, launches two update checks and a
 * startup coroutine, and registers a high-importance notification channel. onNewIntent stores each
 * new intent so that onStart reads the latest one. onStart then runs the view model's force-update
 * continuation and startup coroutine, unless the intent is the environment-setting deeplink, which
 * goes to DeeplinkHandler instead.
 */
package mu.cluster.app.ui.startup

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import welvano.WelvaNoHandler
import deeplink.DeeplinkHandler
import app.analytics2.ScreenViewTracker as SettingsStore
import app.startup.checkForceUpdateContinuation as CheckForceUpdateContinuation
import app.startup.forceUpdateCheck
import app.startup.StartupBaseActivity
import app.startup.updateRequiredCheck
import javax.inject.Inject
import kotlinx.coroutines.launch
import mu.cluster.app.R
import mu.cluster.app.ui.main.MainActivityLauncher
import navigation.Navigator
import app.report.AppTheme

class StartupActivity : StartupBaseActivity() {
    val viewModel: StartupViewModel by viewModels()

    @Inject
    lateinit var settingsStore: SettingsStore

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var linkHandler: WelvaNoHandler

    @Inject
    lateinit var mainRouter: MainActivityLauncher

    override fun onCreate(savedInstanceState: Bundle?)  {
        super.onCreate(savedInstanceState)

        setContent {
            AppTheme {
                StartupContent(this@StartupActivity)()
            }
        }

        // Each check runs in its own lifecycle-bound coroutine, which is cancelled when the
        // activity is destroyed.
        lifecycleScope.launch { forceUpdateCheck() }

        lifecycleScope.launch { updateRequiredCheck() }

        val mNotificationManager: NotificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager

        val mNotificationChannel = NotificationChannel(
            resources.getString(R.string.notification_channel_id_general),
            resources.getString(R.string.notification_channel_name_general),
            NotificationManager.IMPORTANCE_HIGH
        )

        // This runs on every onCreate. Creating a channel with an ID that already exists does not
        // change that channel's importance.
        mNotificationManager.createNotificationChannel(mNotificationChannel)

        lifecycleScope.launch { startupCoroutine(this@StartupActivity) }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Without this, getIntent in onStart would still return the launching intent, so a
        // deeplink sent to a running instance would be ignored.
        setIntent(intent)
    }

    companion object {
        const val DEFAULT_CODE = 0
    }

    override fun onStart() {
        super.onStart()

        // A null intent.data gives a null host, so it takes the normal path. A deeplink-scheme
        // link with any other host also does.
        if (intent == null
            || intent.scheme != getString(R.string.deeplink_scheme)
            || intent.data?.host != "setting_set_env") {

            // onStart runs on every return to the foreground, so both view-model coroutines are
            // launched again each time. Failures in this one go to forceUpdateExceptionHandler.
            viewModel.viewModelScope.launch(viewModel.forceUpdateExceptionHandler) {
                CheckForceUpdateContinuation(viewModel)
            }

            viewModel.viewModelScope.launch { StartupStartCoroutine(viewModel) }

        } else {
            // The environment-setting deeplink replaces the normal startup flow
            DeeplinkHandler.handleDeeplinkDefault(
                viewModel.deeplinkHandler,
                this,
                intent.data)
        }
    }
}
