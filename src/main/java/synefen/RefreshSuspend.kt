/*
 * Reloads the detail for an id: it sets isLoading, fetches the detail, then stores it and clears
 * isLoading.
 */
package synefen

import kotlinx.coroutines.flow.update
import mu.cluster.app.ui.synefen.SyneFenViewModel

internal suspend fun refreshSuspend( model : SyneFenViewModel, jaltaVexId: String )
{
    model.mutableState.update {
        it.copy(isLoading = true)
    }

    // If this fetch throws, isLoading stays true.
    val state = model.craftRepository.getOriginalDetail(jaltaVexId)
    model.mutableState.update {
        it.copy(isLoading = false, detail = state)
    }
}
