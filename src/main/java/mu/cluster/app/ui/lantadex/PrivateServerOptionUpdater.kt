/*
 * Function object that writes each private-server option it receives into the wrapped Compose
 * state, which recomposes its readers.
 */
package mu.cluster.app.ui.lantadex

import mu.cluster.app.model.RoomPrivateServerOption
import androidx.compose.runtime.MutableState as ComposeState

public class PrivateServerOptionUpdater(private val state: ComposeState<RoomPrivateServerOption>) : (RoomPrivateServerOption) -> Unit {
    override fun invoke(option: RoomPrivateServerOption) {
        state.value = option
    }
}
