/*
 * Turns navigation events from the settings view model into screen changes. run() collects
 * activity.viewModel.navigationFlow, and each event either ends the activity, opens a web page in
 * a custom tab, or starts another activity. Web addresses are rebuilt from the default shared
 * preferences for every event, so a base URL changed between two events is used for the later one.
 */
package mu.cluster.app.ui.settings

import android.content.Intent
import androidx.lifecycle.repeatOnLifecycle
import deeplink.DeeplinkHandler
import mu.cluster.app.R
import mu.cluster.app.model.BuildSettings
import mu.cluster.app.ui.accountdelete.AccountDeleteActivity
import mu.cluster.app.ui.license.LicenseActivity
import androidx.preference.PreferenceManager as DefaultPreferences
import app.window.restartOrFinish

class HandleTransitionCollector(
    private val activity: OthersSettingsActivity,
) {

    suspend fun run() {
        // repeatOnLifecycle cancels the collection when the activity drops below STARTED and
        // restarts it when the activity comes back, so run() stays suspended until the lifecycle
        // is destroyed.
        activity.repeatOnLifecycle(androidx.lifecycle.Lifecycle.State.STARTED) {
            activity.viewModel.navigationFlow.collect { navigation ->
                val sharedPreferences = DefaultPreferences.getDefaultSharedPreferences(activity)
                val buildSettings = BuildSettings(
                    buildSettingsUrlsafeBase64 = sharedPreferences.getString("BUILD_SETTINGS_URLSAFE_BASE64", "") ?: "",
                    apiEndpoint = sharedPreferences.getString("API_ENDPOINT", "") ?: "",
                    webBaseUrl = sharedPreferences.getString("WEB_BASE_URL", activity.getString(R.string.web_base_url)) ?: activity.getString(R.string.web_base_url),
                    panamaApiEndpoint = sharedPreferences.getString("PANAMA_API_ENDPOINT", "") ?: ""
                )

                when (navigation) {
                    OthersSettingsViewModel.Event.Finish -> {
                        activity.restartOrFinish()
                    }
                    OthersSettingsViewModel.Event.Tos -> {
                        DeeplinkHandler.CustomTabsOpener.openUrlInCustomTab(
                            activity,
                            buildSettings.webBaseUrl + activity.getString(R.string.cluster_terms_url_path)
                        )
                    }
                    OthersSettingsViewModel.Event.Copyright -> {
                        activity.startActivity(Intent(activity, LicenseActivity::class.java))
                    }
                    OthersSettingsViewModel.Event.PrivacyPolicy -> {
                        DeeplinkHandler.CustomTabsOpener.openUrlInCustomTab(
                            activity,
                            buildSettings.webBaseUrl + activity.getString(R.string.cluster_privacy_url_path)
                        )
                    }
                    OthersSettingsViewModel.Event.DeleteAccount -> {
                        activity.startActivity(Intent(activity, AccountDeleteActivity::class.java))
                    }
                }
            }
        }
    }
}
