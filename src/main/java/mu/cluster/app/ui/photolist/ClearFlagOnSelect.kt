package mu.cluster.app.ui.photolist

import androidx.compose.runtime.MutableState

// Resets the flag to false whenever this state is reported.
private class ClearFlagOnSelect(
    private val query: MutableState<Boolean>,
) : Function1<coil.compose.AsyncImagePainter.State.Loading, Unit> {
    /**
     * The reported value is ignored; only the flag is cleared.
     */
    override fun invoke(p1: coil.compose.AsyncImagePainter.State.Loading) {
        query.value = false
    }
}
