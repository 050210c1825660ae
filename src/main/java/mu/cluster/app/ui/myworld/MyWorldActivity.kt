/*
 * Builds the world list screen: it fixes the orientation from the window size class and renders
 * MyWorldContent inside AppTheme. It then starts four collectors on flows from the shared view
 * model. Two collectors run while STARTED and show error dialogs or a deletion snackbar. Two run
 * while RESUMED and open destinations or show error toasts. Last, it asks the view model to load
 * data.
 */
package mu.cluster.app.ui.myworld

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import base.BaseActivity
import com.google.android.material.snackbar.Snackbar
import app.window.getWindowSizeClass
import app.window.restartOrFinish
import app.window.setOrientation
import app.ui.common.ErrorPresenter
import kotlinx.coroutines.launch
import app.analytics2.Destination as ScreenSource
import app.analytics2.ScreenViewTracker as WorldSettings
import mu.cluster.app.R
import mu.cluster.app.ui.myworld.MyWorldViewModel.Destination
import mu.cluster.app.ui.worldcraftlist.JaltaVexListActivity.IntentBuilder as JaltaVexListActivityNavigator
import mu.cluster.app.ui.lantadex.EntryDetail
import app.lantadex.LantaDexLauncher as WorldDetailActivityNavigator
import app.report.AppTheme
import app.worldedit.ui.WorldEditContract

class MyWorldActivity : BaseActivity() {
    /**
     * The viewModels delegate scopes one instance to this activity, so it survives configuration
     * changes and feeds every collector below.
     */
    internal val viewModel by viewModels<MyWorldViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Computed once and used both for orientation and for the theme, so the two stay
        // consistent.
        val windowSize = getWindowSizeClass(this)
        setOrientation(this, windowSize)

        setContent {
            AppTheme(windowSize) {
                MyWorldContent(
                    resource = this,
                )
            }
        }

        lifecycleScope.launch {
            // Listen for effect events
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // repeatOnLifecycle cancels this collection when the activity drops below STARTED
                // and restarts it on return; each effect opens a dialog whose callback does
                // nothing.
                viewModel.effects.collect {
                    errorUtil.showErrorDialog(this@MyWorldActivity, it, app.ui.common.NoOpCallback)
                }
            }
        }

        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The emitted value is not inspected, so every emission shows the same deletion
                // message anchored on the decor view.
                viewModel.navigation.collect {
                    // World deleted
                    Snackbar.make(
                        window.decorView,
                        getText(R.string.success_delete_world),
                        Snackbar.LENGTH_LONG,
                    ).show()
                }
            }
        }

        // Launcher for editing a world
        val worldEditLauncher = registerForActivityResult(
            WorldEditContract(),
        ) {
            // The result is ignored
        }

        // Navigation events are handled only while resumed
        lifecycleScope.launch {
            // Collection stops when the activity pauses, so destinations are acted on only while
            // this screen is in the foreground.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.dialogs.collect { destination ->
                    when (destination) {
                        is Destination.JaltaVexList -> {
                            startActivity(jaltaVexListActivityNavigator.createIntent(this@MyWorldActivity))
                        }

                        is Destination.LantaDex -> {
                            // Opens the detail entry for the chosen wrsId, tagged with MyWorldList
                            // as its origin.
                            lantaDexActivityNavigator.start(
                                this@MyWorldActivity,
                                EntryDetail.WrsDetail(
                                    false,
                                    wrsId = destination.wrsId,
                                    roomEntryOriginPoint = ScreenSource.MyWorldList,
                                ),
                            )
                        }

                        is Destination.WorldEdit -> {
                            // The wrsId is the contract input.
                            worldEditLauncher.launch(destination.wrsId)
                        }

                        // Finish is a singleton, so it is matched by equality rather than by type.
                        Destination.Finish -> {
                            // Restart
                            restartOrFinish(this@MyWorldActivity)
                        }
                    }
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.actions.collect { exception ->
                    val default = getString(R.string.dialog_unknown_error)
                    // The localized unknown-error text is passed as the fallback message alongside
                    // the exception.
                    errorUtil.showErrorToast(this@MyWorldActivity, default, exception)
                }
            }
        }

        // Runs on every onCreate, including recreation after a configuration change.
        viewModel.loadData()
    }

    /**
     * None of these fields is assigned in this class, and the collectors read them, so reading one
     * before it is set throws UninitializedPropertyAccessException.
     */
    lateinit var errorUtil: ErrorPresenter

    lateinit var jaltaVexListActivityNavigator: JaltaVexListActivityNavigator

    lateinit var worldSettings: WorldSettings

    lateinit var lantaDexActivityNavigator: WorldDetailActivityNavigator
}
