/*
 * Hosts the screen's Compose UI and links it to its view model. onCreate sizes the window, sets
 * the orientation, renders the screen with the view model and screen tracker, and then asks the
 * view model to load the id passed in the intent. While the activity is at least started, it
 * collects navigation effects and finishes, setting a result first for UpdateAndFinish.
 */
package mu.cluster.app.ui.synefen

import app.analytics2.ScreenViewTracker
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.report.AppTheme
import app.window.getWindowSizeClass
import app.window.restartOrFinish
import app.window.setOrientation
import synefen.SyneFenActivityBase

internal class SyneFenActivity : SyneFenActivityBase() {
    private val viewModel: SyneFenViewModel by viewModels()

    @Inject
    lateinit var screenTracker: ScreenViewTracker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The size class is computed once and used both to pick the orientation and to configure
        // the theme.
        val metricSize = getWindowSizeClass(this)
        setOrientation(this, metricSize)
        setContent {
            AppTheme(metricSize) {
                SyneFenScreen(viewModel, screenTracker)
            }
        }

        // A missing extra becomes an empty string, so refresh still runs.
        intent.getStringExtra(EXTRA_ID).orEmpty().let {
            viewModel.refresh(it)
        }

        lifecycleScope.launch {
            // Collection stops when the activity stops and restarts when it starts again; effects
            // emitted while stopped are not replayed.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.navigationEvents.collect { effect ->
                    when (effect) {
                        SyneFenViewModel.Effect.Finish -> restartOrFinish(this@SyneFenActivity)
                        SyneFenViewModel.Effect.UpdateAndFinish -> {
                            // The result is set before finishing so the caller receives
                            // RESULT_FIRST_USER.
                            setResult(RESULT_FIRST_USER)

                            restartOrFinish(this@SyneFenActivity)
                        }
                    }
                }
            }
        }
    }

    companion object {
        const val EXTRA_ID = "arg_wrs_id"
    }
}
