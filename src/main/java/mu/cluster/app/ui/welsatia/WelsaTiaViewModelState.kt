/*
 * Holds the initially selected segment plus one paging flow per segment; the flows stay null until
 * refreshWorlds assigns them.
 */
package mu.cluster.app.ui.welsatia

import app.welsatia.WelsaTia
import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow

data class WelsaTiaViewModelState(
    val initialSegment: WorldSegment = WorldSegment.Game,
    val gameWorldPagingFlow: Flow<PagingData<WelsaTia>>? = null,
    val socialWorldPagingFlow: Flow<PagingData<WelsaTia>>? = null,
    val artWorldPagingFlow: Flow<PagingData<WelsaTia>>? = null,
)
