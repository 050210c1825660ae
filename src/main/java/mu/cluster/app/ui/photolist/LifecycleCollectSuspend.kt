/*
 * While the owner is at least STARTED, collects the view model's selection and navigates on each
 * mode; repeatOnLifecycle cancels the collection on stop, restarts it on the next start, and
 * suspends until the owner is destroyed.
 */
package mu.cluster.app.ui.photolist

import androidx.navigation.NavController as n0_2
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner as o_2
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope as g0_2

suspend fun g0_2.lifecycleCollectSuspend(lifecycleOwner: o_2, model: PhotoListViewModel, sink: n0_2) {
    lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED, StateCollectSuspend(model, sink))
}
