package mu.cluster.app.ui.photolist

import a5.n0_2
import androidx.lifecycle.b
import androidx.lifecycle.o_2
import oj.g0_2

suspend fun g0_2.lifecycleCollectSuspend(lifecycleOwner: o_2, model: PhotoListViewModel, sink: n0_2) {
    // Hands the collection block to the lifecycle owner; this function suspends for as long as
    // that call does.
    lifecycleOwner.b(StateCollectSuspend(model, sink))
}
