/*
 * Launches a refresh: sets isRefreshing, stores the fetched world likes, then clears the flag in
 * finally even if the fetch throws, keeping the new list.
 */
package app.zalnobex.ui

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import mu.cluster.app.ui.zalnobex.ZalnoBexViewModel

internal suspend fun ZalnoBexViewModel.refreshWorldTabPage() = viewModelScope.launch {
    queryState.value = queryState.value.copy(isRefreshing = true)
    try {
        val worldLikes = getWorldLikeList()
        queryState.value = queryState.value.copy(worldLikes = worldLikes)
    } finally {
        queryState.value = queryState.value.copy(isRefreshing = false)
    }
}
