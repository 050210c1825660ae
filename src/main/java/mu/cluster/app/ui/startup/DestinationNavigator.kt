/*
 * Routes the startup screen to the next screen for a Destination chosen by StartupViewModel, then
 * closes the startup screen. The body runs with the activity as receiver, so startActivity,
 * finish, mainRouter, navigator and linkHandler all belong to StartupActivity. Each branch starts
 * at most one screen, and finish() runs after every branch, None included.
 */
package mu.cluster.app.ui.startup

import android.content.Intent
import android.os.Build
import android.os.Parcelable
import mu.cluster.app.ui.announcementuserfollow.AnnouncementUserFollowActivity
import mu.cluster.app.ui.signin.SignInActivity
import mu.cluster.app.ui.tutorial.TutorialActivity
import transition.WindowTransition

internal class DestinationNavigator(
    private val activity: StartupActivity
) : (StartupViewModel.Destination) -> Unit {

    /**
     * The expression body returns the result of with(activity), which is finish()'s Unit, so the
     * class fits the (Destination) -> Unit type it implements.
     */
    override fun invoke(destination: StartupViewModel.Destination) = with(activity) {
        when (destination) {
            // Main does not build an intent here; it hands off to the activity's mainRouter.
            StartupViewModel.Destination.Main ->
                mainRouter.launch(this)

            StartupViewModel.Destination.SignIn ->
                startActivity(
                    Intent(this, SignInActivity::class.java)
                        .apply {
                            // The cast selects the Parcelable overload of putExtra, so the key is
                            // present with a null value instead of being left out.
                            putExtra("EXTRA_DATA_DEEPLINK", null as Parcelable?)
                        }
                )

            StartupViewModel.Destination.Tutorial -> {
                // Fails fast when the navigator has not been injected.
                navigator
                startActivity(
                    Intent(this, TutorialActivity::class.java)
                        .apply {
                            putExtra("EXTRA_DATA_DEEPLINK", null as Parcelable?)
                            // NO_ANIMATION suppresses the default launch animation so that the
                            // fade chosen below is the only transition shown.
                            addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                        }
                )
                // On API 34 and above WindowTransition.apply handles the transition; older
                // versions fall back to overridePendingTransition with the platform fade-in and
                // fade-out animations.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    WindowTransition.apply(this)
                } else {
                    overridePendingTransition(
                        android.R.anim.fade_in,
                        android.R.anim.fade_out,
                    )
                }
            }
            StartupViewModel.Destination.AnnouncementUserFollow -> {
                // Fails fast when the navigator has not been injected.
                linkHandler
                startActivity(Intent(this, AnnouncementUserFollowActivity::class.java))
            }

            // Nothing is started here, but finish() below still closes the startup activity.
            StartupViewModel.Destination.None -> Unit
        }
        // Finishing after every branch removes the startup activity from the back stack, so
        // pressing back on the next screen does not return to it.
        finish()
    }
}
