/*
 * Collects the view model's navigationFlow into a SystemErrorEmitter, starting collection whenever
 * the activity reaches STARTED and cancelling it when it drops below.
 */
package app.lantadex

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import mu.cluster.app.ui.lantadex.LantaDexActivity

suspend fun LantaDexActivity.handleSystemError() {
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        viewModel.navigationFlow.collect(SystemErrorEmitter(this@handleSystemError))
    }
}
