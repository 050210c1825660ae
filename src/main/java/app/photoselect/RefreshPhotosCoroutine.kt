/*
 * Replaces the view model's state with a new photo pager of 100-item pages, cached in the view
 * model scope so that collectors share the pages already loaded.
 */
package app.photoselect

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import mu.cluster.app.ui.photoselect.PhotoSelectViewModel

internal class RefreshPhotosCoroutine(private val viewModel: PhotoSelectViewModel) {
    suspend fun run() {
        val state = viewModel.state
        state.value = state.value.copy(
            photosPagingFlow = Pager(
                config = PagingConfig(pageSize = 100, initialLoadSize = 100),
                pagingSourceFactory = { PhotoSelectPagingSource(viewModel.apiClientWrapper) }
            ).flow.cachedIn(viewModel.viewModelScope)
        )
    }
}
