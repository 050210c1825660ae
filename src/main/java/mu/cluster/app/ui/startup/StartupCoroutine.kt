package mu.cluster.app.ui.startup

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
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
                            // Launched in the view model scope so navigation is not cancelled when
                            // the lifecycle drops below STARTED mid-flow.
                            viewModelScope.launch(exceptionHandler) {
                                navigateTo(
                                    activity,
                                    activity.intent,
                                    DestinationNavigator(activity)
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
