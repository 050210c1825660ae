/*
 * Hosts the two deletion steps in a Compose NavHost and acts on the view model's flows. steps
 * moves between routes, and transitions either finishes the activity or opens a help URL. Two
 * observers handle completion and system errors. The view model holds the state; the activity
 * collects and forwards.
 */
package mu.cluster.app.ui.accountdelete

import accountdelete.flow.DeleteCompleteObserver
import accountdelete.flow.SystemErrorObserver
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.material3.Scaffold
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import androidx.compose.runtime.LaunchedEffect
import app.analytics2.ScreenViewTracker
import app.report.AppTheme
import app.ui.common.ErrorPresenter
import base.BaseActivity
import kotlinx.coroutines.launch
import mu.cluster.app.R

/**
 * Deletes the signed-in account: help links (Start), the six boxes and the delete button
 * (Confirm), then a dialog that leads back to sign-in. Started from the others-settings screen.
 */
class AccountDeleteActivity : BaseActivity() {

    lateinit var screenTracker: ScreenViewTracker
    lateinit var errorUtil: ErrorPresenter
    val viewModel: AccountDeleteViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            AppTheme {
                val navController = rememberNavController()
                // Keyed on navController, so the collector restarts only for a new controller.
                // Each Step is navigated to by its route, so Confirm is pushed over Start and back
                // returns to Start.
                LaunchedEffect(navController) {
                    viewModel.steps.collect { navController.navigate(it.route) }
                }
                Scaffold { paddingValues ->
                    NavHost(
                        navController = navController,
                        startDestination = AccountDeleteViewModel.Step.Start.route,
                        builder = AccountDeleteNavGraph(paddingValues, viewModel, this@AccountDeleteActivity),
                    )
                }
            }
        }
        // Launched once, outside repeatOnLifecycle, so they run until lifecycleScope is cancelled
        // at destroy.
        lifecycleScope.launch { DeleteCompleteObserver(this@AccountDeleteActivity).observe() }
        lifecycleScope.launch { SystemErrorObserver(this@AccountDeleteActivity).observe() }
        lifecycleScope.launch {
            // transitions is a MutableSharedFlow with no replay, so a Destination emitted while
            // the activity is below STARTED has no collector and is dropped.
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.transitions.collect { destination ->
                    when (destination) {
                        AccountDeleteViewModel.Destination.Finish -> finish()
                        is AccountDeleteViewModel.Destination.Help -> startActivity(
                            Intent(Intent.ACTION_VIEW, Uri.parse(getString(helpUrl(destination.topic)))),
                        )
                    }
                }
            }
        }
    }

    /**
     * Each topic maps to a string resource holding its URL. The when is exhaustive, so a new
     * HelpTopic will not compile until it gets a URL here.
     */
    private fun helpUrl(topic: AccountDeleteViewModel.HelpTopic): Int = when (topic) {
        AccountDeleteViewModel.HelpTopic.HelpId -> R.string.leave_help_id_url
        AccountDeleteViewModel.HelpTopic.HelpEvent -> R.string.leave_help_event_url
        AccountDeleteViewModel.HelpTopic.HelpWorld -> R.string.leave_help_world_url
        AccountDeleteViewModel.HelpTopic.HelpEtc -> R.string.leave_help_etc_url
    }
}
