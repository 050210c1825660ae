/*
 * Function object that writes each room server type it receives into the wrapped Compose state.
 */
package mu.cluster.app.ui.lantadex

import mu.cluster.app.model.RoomServerType
import androidx.compose.runtime.MutableState as ComposeState

public class RoomServerTypeUpdater(private val state: ComposeState<RoomServerType>) : (RoomServerType) -> Unit {
    override fun invoke(type: RoomServerType) {
        state.value = type
    }
}
