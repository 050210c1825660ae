/*
 * Picks the startup destination and passes it to the caller's navigator. It first updates ban
 * status on the repository's IO dispatcher and refreshes the signed-in account, then lets the
 * link, deep link and notification handlers claim the intent, which yields Destination.None.
 * Otherwise it chooses sign-in, tutorial, follow announcement or Main. Any throwable is recorded
 * and falls back to Main.
 */
package mu.cluster.app.ui.startup

import android.app.Activity
import android.content.Intent
import androidx.preference.PreferenceManager
import app.context.FeatureFlag
import kotlinx.coroutines.withContext

suspend fun StartupViewModel.navigateTo(
    activity: Activity,
    intent: Intent,
    navigator: (StartupViewModel.Destination) -> Unit,
) {
    try {
        withContext(accountRepository.ioDispatcher) { accountRepository.updateBanStatus() }

        refreshAccountIfSignedIn()

        // Order matters: the conditions are tried top to bottom and stop at the first true one, so
        // a handled intent skips the account checks below.
        when {
            dynamicLinkHandler.handleDynamicLinkIntent(activity, intent) -> {
                navigator(StartupViewModel.Destination.None)
            }

            handleDeeplinkIntent(activity, intent) -> {
                navigator(StartupViewModel.Destination.None)
            }

            handleNotificationIntent(activity, intent) -> {
                navigator(StartupViewModel.Destination.None)
            }

            !accountRepository.isSignedIn() -> {
                navigator(StartupViewModel.Destination.SignIn)
            }

            !accountRepository.getAccount().isTutorialCompleted -> {
                navigator(StartupViewModel.Destination.Tutorial)
            }

            // Chosen only while the flag is on and the stored confirmation is still false or
            // absent.
            FeatureFlag.FOLLOW_PHASE1.isEnabled(activity) &&
                    !PreferenceManager.getDefaultSharedPreferences(preferenceManager.context)
                        .getBoolean("ANNOUNCEMENT_USER_FOLLOW_CONFIRMED", false) -> {
                navigator(StartupViewModel.Destination.AnnouncementUserFollow)
            }

            else -> {
                navigator(StartupViewModel.Destination.Main)
            }
        }
    } catch (e: Throwable) {
        clusterCrashlytics.recordException(e)
        navigator(StartupViewModel.Destination.Main)
    }
}
