/*
 * Hosts the ticketing screen in Compose. onCreate picks the orientation and theme from the window
 * size class, then starts two coroutines tied to the activity lifecycle. On each resume it reads
 * the world room set id and type from the launching intent and asks TicketingViewModel to load
 * them. It shows a not-found dialog when either value is missing. start() writes those same two
 * extras.
 */
package mu.cluster.app.ui.ticketing

import app.analytics2.ScreenViewTracker
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavHostController
import app.ticketing.ComponentManagedActivity
import app.ticketing.SystemErrorJob
import app.ui.common.ErrorPresenter
import app.error.NotFoundException
import javax.inject.Inject
import kotlinx.coroutines.launch
import mu.cluster.app.model.WorldRoomSetType
import overlay.LoadingOverlay
import app.report.AppTheme.ThemeContent
import app.window.getWindowSizeClass
import app.window.restartOrFinish
import app.window.setOrientation

class TicketingActivity : ComponentManagedActivity() {

    @Inject
    lateinit var screenViewTracker: ScreenViewTracker

    @Inject
    lateinit var loadingOverlay: LoadingOverlay

    @Inject
    lateinit var errorUtil: ErrorPresenter

    /**
     * Lateinit, so it must be assigned before the home menu item is handled, or navigateUp throws
     * UninitializedPropertyAccessException.
     */
    lateinit var navController: NavHostController

    /**
     * Public handle to the lazy view model lookup; viewModel below reads through this same Lazy,
     * so both reach one TicketingViewModel instance.
     */
    val viewModelDelegate = viewModels<TicketingViewModel>()
    private val viewModel by viewModelDelegate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val windowSizeClass = getWindowSizeClass(this)
        setOrientation(windowSizeClass)

        setContent {
            ThemeContent(windowSizeClass = windowSizeClass) {
                TicketingContent(activity = this@TicketingActivity)()
            }
        }

        lifecycleScope.launch {
            HandleTransitionCollector(this@TicketingActivity).handleTransition()
        }
        lifecycleScope.launch {
            SystemErrorJob(this@TicketingActivity).run()
        }

        // Loading runs in onResume rather than once in onCreate, so it repeats every time the
        // activity comes back to the foreground.
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) {
                val wrsId = intent.getStringExtra("EXTRA_DATA_WORLD_ROOM_SET_ID")
                val wrsType = intent.getStringExtra("EXTRA_DATA_WORLD_ROOM_SET_TYPE")
                if (wrsId.isNullOrEmpty() || wrsType.isNullOrEmpty()) {
                    errorUtil.showErrorDialog(
                        this@TicketingActivity,
                        NotFoundException()
                    ) {
                        this@TicketingActivity.restartOrFinish()
                    }
                }

                // The type extra is the enum name written by start(): WorldRoomSetType.Event is
                // stored as "Event" and valueOf turns it back. A string that matches no constant
                // makes valueOf throw IllegalArgumentException.
                viewModel.loadTicketing(
                    wrsId = wrsId.orEmpty(),
                    worldRoomSetType = wrsType?.let { WorldRoomSetType.valueOf(it) } ?: WorldRoomSetType.Event
                )
            }
        })
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            navController.navigateUp()
        }
        // The home item is still passed on to super, so the return value comes from the framework
        // even after navigating up.
        return super.onOptionsItemSelected(item)
    }

    companion object {
        /** Opens the ticket options of a world or event; onResume reads both extras back. */
        fun start(context: Context, worldRoomSetId: String, worldRoomSetType: WorldRoomSetType) {
            val intent = Intent(context, TicketingActivity::class.java)
                .putExtra("EXTRA_DATA_WORLD_ROOM_SET_ID", worldRoomSetId)
                .putExtra("EXTRA_DATA_WORLD_ROOM_SET_TYPE", worldRoomSetType.name)
            context.startActivity(intent)
        }
    }
}
