/*
 * Hosts the language setting screen, which is drawn in Compose inside the app theme. The screen
 * reacts to two view model flows, collected only while the activity is at least started. Error
 * events open a dialog, and navigation events either open system locale settings or call
 * restartOrFinish. Each resume, including the return from system settings, calls refresh.
 */
package mu.cluster.app.ui.languagesetting

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.analytics2.ScreenViewTracker
import app.report.AppTheme
import app.ui.common.ErrorPresenter
import app.ui.common.NoOpCallback
import base.BaseActivity
import app.window.getWindowSizeClass
import app.window.restartOrFinish
import app.window.setOrientation
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class LanguageSettingActivity : BaseActivity() {
  internal val viewModel: LanguageSettingViewModel by viewModels()
  @Inject lateinit var errorUtil: ErrorPresenter
  @Inject lateinit var screenTracker: ScreenViewTracker

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The size class is computed once and used for both the orientation and the theme.
    val windowSizeClass = getWindowSizeClass()
    setOrientation(windowSizeClass)

    setContent {
      AppTheme.ThemeContent(windowSizeClass = windowSizeClass) {
        ScreenContent(this@LanguageSettingActivity)()
      }
    }

    lifecycleScope.launch {
      // repeatOnLifecycle cancels collection on stop and restarts it on start, so no dialog is
      // shown while the activity is in the background.
      lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        viewModel.events.collect {
          errorUtil.showErrorDialog(
            context = this@LanguageSettingActivity,
            throwable = it,
            NoOpCallback,
          )
        }
      }
    }

    lifecycleScope.launch {
      repeatOnLifecycle(Lifecycle.State.STARTED) {
        viewModel.navigation.collect {
          if (it == LanguageSettingViewModel.NavigationEvent.OsLanguageSetting) {
            val intent = Intent()
            // API 33 and later open the per-app language page for this package; older versions
            // fall back to the system-wide locale screen.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
              intent.action = Settings.ACTION_APP_LOCALE_SETTINGS
              intent.data = Uri.fromParts("package", packageName, null)
            } else {
              intent.action = Settings.ACTION_LOCALE_SETTINGS
            }
            startActivity(intent)
          } else if (it == LanguageSettingViewModel.NavigationEvent.Finish) {
            restartOrFinish()
          }
        }
      }
    }
  }

  override fun onResume() {
    super.onResume()
    viewModel.refresh()
  }
}
