package mu.cluster.app.ui.photolist

import androidx.compose.runtime.MutableState

// Resets the flag to false whenever this state is reported.
private class ClearFlagOnDismiss(
    private val query: MutableState<Boolean>,
) : Function1<coil.compose.AsyncImagePainter.State.Success, Unit> {
    /**
     * The reported value is ignored; only the flag is cleared.
     */
    override fun invoke(p1: coil.compose.AsyncImagePainter.State.Success) {
        query.value = false
    }
}
