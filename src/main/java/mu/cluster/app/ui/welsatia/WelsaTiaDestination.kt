/*
 * Targets the view model emits through segmentState: LantaDex with a wrsId and origin, or Finish.
 */
package mu.cluster.app.ui.welsatia

import app.analytics2.Destination

internal sealed interface WelsaTiaDestination {

    data class LantaDex(
        val wrsId: String,
        val roomEntryOriginPoint: Destination,
    ) : WelsaTiaDestination

    data object Finish : WelsaTiaDestination
}
