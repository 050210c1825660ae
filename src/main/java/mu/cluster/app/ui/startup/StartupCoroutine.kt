package mu.cluster.app.ui.startup

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.isActive
import kotlinx.coroutines.job
import kotlinx.coroutines.launch

/**
 * Collects the view model state only while the activity is at least STARTED; collection is
 * cancelled on stop and restarted on the next start.
 */
suspend fun startupCoroutine(activity: StartupActivity) {
    activity.lifecycle.repeatOnLifecycle(state = Lifecycle.State.STARTED) {
        with(activity.viewModel) {
            state.collect { state ->
                when (state) {
                    // Init needs no action; the collector just waits for the next emission.
                    StartupViewModel.StartupStatus.Init -> {
                    }

                    StartupViewModel.StartupStatus.Finished -> {
                        with(activity.viewModel) {
                            // Launched in the lifecycle-bound scope so navigation is cancelled when
                            // the lifecycle drops below STARTED mid-flow and runs again on the next start.
                            this@repeatOnLifecycle.launch(
                                SupervisorJob(this@repeatOnLifecycle.coroutineContext.job) + exceptionHandler
                            ) {
                                val navigator = DestinationNavigator(activity)
                                // A run cancelled by the stop navigates nowhere (navigateTo's catch
                                // would send it to Main); the next start runs it again.
                                navigateTo(activity, activity.intent) { if (isActive) navigator(it) }
                            }
                        }
                    }
                }
            }
        }
    }
}
