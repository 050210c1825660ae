/*
 * Hosts a Compose member-list screen and connects three flows from its view model to Android UI.
 * Errors open a dialog, and delete confirmations show a snackbar. Navigation events finish the
 * screen, launch the invite contract or open a user profile. Each flow is collected only while the
 * activity is at least STARTED, and collection restarts each time it returns there. Members are
 * reloaded on every resume, using the id extra from the launching intent.
 */
package mu.cluster.app.ui.worldcraftmemberlist

import android.os.Bundle
import android.view.View
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.analytics2.ScreenViewTracker
import app.jaltavex.invite.InviteState
import app.report.AppTheme
import app.ui.common.ErrorPresenter
import app.ui.common.NoOpCallback
import app.userprofile.UserProfileNavigator
import app.window.getWindowSizeClass
import app.window.restartOrFinish
import app.window.setOrientation
import app.jaltavex.invite.InviteMemberContract
import com.google.android.material.snackbar.Snackbar
import memberlist.InjectableMemberListActivity as BaseActivity
import javax.inject.Inject
import kotlinx.coroutines.launch
import mu.cluster.app.R
import mu.cluster.app.ui.worldcraftmemberlist.JaltaVexMemberListViewModel.Destination

class JaltaVexMemberListActivity : BaseActivity() {

    internal val viewModel: JaltaVexMemberListViewModel by viewModels()

    @Inject
    lateinit var errorUtil: ErrorPresenter

    @Inject
    lateinit var screenTracker: ScreenViewTracker

    @Inject
    lateinit var userProfileActivityNavigator: UserProfileNavigator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The size class is computed once per creation and used for both the orientation and the
        // theme.
        val sizeClass = getWindowSizeClass(activity = this)

        setOrientation(windowSizeClass = sizeClass)

        setContent {
            AppTheme(sizeClass) { ScreenContentLambda(this@JaltaVexMemberListActivity)() }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Collection pauses below STARTED, so a dialog is never shown on a stopped
                // activity.
                viewModel.errors.collect { throwable ->
                    errorUtil.showErrorDialog(
                        this@JaltaVexMemberListActivity,
                        throwable,
                        NoOpCallback
                    )
                }
            }
        }
        lifecycleScope.launch {
            this@JaltaVexMemberListActivity.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each emission confirms that a member was deleted.
                viewModel.dialogs.collect { event ->
                    val view: View = window.decorView
                    Snackbar.make(view, getString(R.string.success_delete_member), Snackbar.LENGTH_SHORT).show()
                }
            }
        }

        // Activity-result launchers must be registered before the activity reaches STARTED, which
        // is why this happens in onCreate. The navigation collector below captures this launcher.
        val invite = registerForActivityResult(
            InviteMemberContract()
        ) { state ->
            if (state is InviteState.Invited) {
                // Only an Invited result shows the snackbar; any other result is ignored.
                Snackbar.make(window.findViewById<View>(android.R.id.content)!!, getString(R.string.success_add_member), Snackbar.LENGTH_SHORT).show()
            }
        }
        lifecycleScope.launch {
            this@JaltaVexMemberListActivity.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Finish is matched by equality and the other destinations by type. A destination
                // matching none of the branches is dropped without effect.
                viewModel.navigation.collect { destination ->
                    if (destination == Destination.Finish) {
                        restartOrFinish()
                    } else if (destination is Destination.Invite) {
                        invite.launch(destination.wrsId)
                    } else if (destination is Destination.Profile) {
                        userProfileActivityNavigator.open(
                            this@JaltaVexMemberListActivity,
                            destination.username
                        )
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reload the members each time the screen comes back to the foreground.
        val wrsId = intent.getStringExtra("arg_wrs_id").orEmpty()
        // A missing extra reaches loadMembers as an empty string, not null.
        viewModel.loadMembers(wrsId)
    }

}
