package mu.cluster.app.ui.eventdetail

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.analytics2.Analytics

internal suspend fun EventDetailActivity.handleEventTracking() {
    // Collection runs only while STARTED and restarts on each return, so events emitted while
    // stopped are not tracked here.
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        // Forward each tracking event from the view model to analytics
        viewModel.commands
            .collect { Analytics.track(it.event, *it.params) }
    }
}
