package mu.cluster.app.ui.photolist

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.round

/**
 * Generates an offset lambda function.
 *
 * Represents a [offsetState] value applied lambda function.
 *
 * @param offsetState Applied offset state.
 */
class PhotoOffsetLambda(private val offsetState: MutableState<Offset>) : (Density) -> IntOffset {

    /**
     * Emits applied offset state value.
     */
    override fun invoke(

        density: Density
    ) = offsetState.value.round()
}
