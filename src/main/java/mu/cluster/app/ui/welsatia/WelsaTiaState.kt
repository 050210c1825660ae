/*
 * Screen states: Loading holds only the initial segment, and ContentIsReady adds one paging flow
 * each for game, social and art. Both keep initialSegment.
 */
package mu.cluster.app.ui.welsatia

import androidx.paging.PagingData
import app.welsatia.WelsaTia
import kotlinx.coroutines.flow.Flow

sealed interface WelsaTiaState {
    data class Loading(
        val initialSegment: WorldSegment,
    ) : WelsaTiaState

    data class ContentIsReady(
        val initialSegment: WorldSegment,
        val gameWorldPagingFlow: Flow<PagingData<WelsaTia>>,
        val socialWorldPagingFlow: Flow<PagingData<WelsaTia>>,
        val artWorldPagingFlow: Flow<PagingData<WelsaTia>>,
    ) : WelsaTiaState
}
