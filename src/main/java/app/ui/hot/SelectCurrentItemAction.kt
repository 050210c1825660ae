/*
 * Reads selectedState only when invoked, so onSelect receives the segment current at tap time, not
 * the one current at construction.
 */
package app.ui.hot

import androidx.compose.runtime.State
import kotlin.jvm.internal.Lambda
import mu.cluster.app.ui.main.hot.HotContents as HotListType

class SelectCurrentItemAction(
    private val selectedState: State<HotListType.WorldRankings.WorldRankingsSegment>,
    private val onSelect: (HotListType.WorldRankings.WorldRankingsSegment) -> Unit
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        val current = selectedState.value
        onSelect(current)
    }
}
