/*
 * Turns each destination emitted by the sign-in view model into an action: handling a deeplink,
 * starting anonymous sign-in, launching the Unity welcome screen, opening the terms page in a
 * custom tab, or starting the license, main or tutorial activity. The activity supplies the auth
 * client, navigators and deeplink handler. Deeplink, main and tutorial destinations finish the
 * sign-in activity afterwards, while the other destinations leave it open.
 */
package app.signin.flow

import app.analytics2.Destination
import android.content.Context
import android.content.Intent
import androidx.preference.PreferenceManager
import kotlinx.coroutines.flow.FlowCollector
import mu.cluster.app.R
import mu.cluster.app.bridge.UnityActivityArgs
import mu.cluster.app.model.BuildSettings
import mu.cluster.app.ui.license.LicenseActivity
import mu.cluster.app.ui.main.MainActivity
import mu.cluster.app.ui.main.MainDestination2 as MainNavigation
import mu.cluster.app.ui.signin.SignInActivity
import mu.cluster.app.ui.signin.signinsignup.SignInSignUpViewModel
import mu.cluster.app.ui.tutorial.TutorialActivity
import deeplink.DeeplinkHandler

class TransitionEventsSink(private val activity: SignInActivity, private val context: Context) : FlowCollector<SignInSignUpViewModel.Destination> {
    override suspend fun emit(value: SignInSignUpViewModel.Destination) {
        when (value) {
            is SignInSignUpViewModel.Destination.DeeplinkDestination -> {
                activity.deeplinkHandler.handleDeeplink(context, value.deeplink)
                // Finishing after the deeplink is handed off removes the sign-in screen from the
                // back stack.
                activity.finish()
            }
            SignInSignUpViewModel.Destination.SignInAnonymouslyDestination -> {
                // The sign-in result arrives asynchronously through the listeners and is reported
                // back to the view model, so this branch itself navigates nowhere.
                val onSuccess = LaunchModelAction(activity)
                val onFailure = ModelErrorHandler(activity)
                activity.firebaseAuthClient.firebaseAuth.signInAnonymously()
                    .addOnSuccessListener { onSuccess() }
                    .addOnFailureListener { onFailure(it) }
            }
            is SignInSignUpViewModel.Destination.InroomWelcomeDestination -> activity.unityActivityNavigator.navigate(
                context,
                UnityActivityArgs.Welcome(
                    userId = value.userId,
                    customToken = value.customToken,
                    shouldClearTask = value.shouldClearTask,
                    deeplink = value.deeplink,
                    roomEntryOriginPoint = Destination.SignUp
                )
            )
            is SignInSignUpViewModel.Destination.BrowseTosDestination -> {
                // The web base URL may be overridden by the stored build settings
                val preferences = PreferenceManager.getDefaultSharedPreferences(activity)
                // Only WEB_BASE_URL falls back to the string resource, and the other settings
                // default to empty strings. The elvis operators cover getString returning null.
                val defaultWebBaseUrl = activity.getString(R.string.web_base_url)
                val buildSettings = BuildSettings(
                    preferences.getString("BUILD_SETTINGS_URLSAFE_BASE64", "") ?: "",
                    preferences.getString("API_ENDPOINT", "") ?: "",
                    preferences.getString("WEB_BASE_URL", defaultWebBaseUrl) ?: defaultWebBaseUrl,
                    preferences.getString("PANAMA_API_ENDPOINT", "") ?: ""
                )
                // The base URL and the terms path are joined by plain concatenation, so any
                // separating slash must come from one of the two strings.
                val url = buildSettings.webBaseUrl + activity.getString(R.string.cluster_terms_url_path)
                DeeplinkHandler.CustomTabsOpener.openUrlInCustomTab(activity, url)
            }

            is SignInSignUpViewModel.Destination.LicenseDestination -> context.startActivity(Intent(context, LicenseActivity::class.java))
            is SignInSignUpViewModel.Destination.MainDestination -> {
                activity.mainActivityNavigator.also {
                    // Opens the main screen on the HotTab bottom navigation item. The activity is
                    // then finished so that pressing back does not return to sign-in.
                    context.startActivity(MainActivity.createIntent(context = context, startActiveNavRoute = MainNavigation.BottomNavItem.HotTab))
                }
                activity.finish()
            }
            is SignInSignUpViewModel.Destination.TutorialDestination -> {
                activity.tutorialActivityNavigator.also {
                    // The destination's deeplink travels to the tutorial under the
                    // EXTRA_DATA_DEEPLINK key.
                    context.startActivity(Intent(context, TutorialActivity::class.java).putExtra("EXTRA_DATA_DEEPLINK", value.deeplink))
                }
                activity.finish()
            }
        }
    }
}
