/*
 * Reloads a world's detail for the edit screen. It sets isLoading while the fetch runs and then
 * stores the result and clears isLoading in the view model's state.
 */
package app.worldedit.ui

import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import mu.cluster.api.models.LantaDexResponse
import cluster.app.data.repository.WorldOriginalDetailFetcher
import mu.cluster.app.ui.worldedit.WorldEditViewModel

/**
 * リフレッシュジョブ
 */
class RefreshWorldJob(
    private val viewModel: WorldEditViewModel,
    private val worldId: String,
) {
    /**
     * ジョブを実行する
     */
    suspend fun run() {
        viewModel.mutableState.update { it.copy(isLoading = true) }
        val repository = viewModel.worldRepository
        val detail: LantaDexResponse =
            withContext(repository.coroutineScope) { WorldOriginalDetailFetcher(repository, worldId).fetch() }
        viewModel.mutableState.update { it.copy(isLoading = false, detail = detail) }
    }
}
