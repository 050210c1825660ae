package mu.cluster.app.ui.photolist

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.filter
import kotlinx.coroutines.flow.combine
import mu.cluster.app.ui.photolist.PhotoListItem.PhotoContent
import java.time.OffsetDateTime

/**
 * Represents a loading photos coroutine object.
 *
 * Responsible for initializing the paging source and hiding photos that were deleted.
 */
object RefreshPhotoCoroutine {

    /**
     * Initializes paging source and resets the initial photo and the selection.
     *
     * @param viewModel Photo List View Model.
     */
    suspend operator fun invoke(viewModel: PhotoListViewModel) {

        // Each refresh replaces the paging flow, timestamp, selection and initial photo in one
        // state write, so observers never see a new flow with a stale selection.
        viewModel.mutableListingUiState.apply {

            // Page and initial load sizes are both 100, so the first load fetches one page instead
            // of the Paging default of three.
            val result = value.copy(
                listingRefreshedAt = OffsetDateTime.now(),
                rawPhotosPagingFlow = Pager(
                    config = PagingConfig(
                        pageSize = 100,
                        initialLoadSize = 100
                    ),
                    pagingSourceFactory = RefreshPhotoFactory(
                        viewModel = viewModel
                    )
                ).flow.cachedIn(viewModel.viewModelScope).combine(
                    flow = viewModel.mutablePending
                ) { photoItem, deletedIds ->

                    RefreshPhotoFilter().invoke(photoItem, deletedIds)

                }.cachedIn(viewModel.viewModelScope),
                listingSelection = null,
                listingInitialPhoto = null
            )

            value = result
        }
    }

    /**
     * Represents a paging source factory.
     *
     * Generates a new paging source instance on each call.
     *
     * @param viewModel Photo List View Model.
     */
    private class RefreshPhotoFactory(private val viewModel: PhotoListViewModel) : () -> PhotoPagingSource {

        /**
         * Generates a new paging source instance.
         */
        override fun invoke() = PhotoPagingSource(
            crashlytics = viewModel.crashlytics,
            apiClientWrapper = viewModel.apiClientWrapper
        )
    }

    /**
     * Represents a photo stream filter.
     */
    private class RefreshPhotoFilter {

        /**
         * Filters deleted photo values.
         *
         * Ensures only photos that were not deleted are left in the stream.
         *
         * @param photoItem Photo stream.
         * @param deletedIds Deleted photo ids.
         */
        operator fun invoke(

            photoItem: PagingData<PhotoContent>,

            deletedIds: Set<String>
        ) = photoItem.filter(

            predicate = UnseenPhotoPredicate(
                deletedIds = deletedIds
            )::invoke
        )

        /**
         * Represents a photo filter predicate.
         *
         * @param deletedIds Deleted photo ids.
         */
        private class UnseenPhotoPredicate(private val deletedIds: Set<String>) : (PhotoContent) -> Boolean {

            /**
             * Predicates the photo information.
             *
             * @param photo Predicated photo information.
             */
            override fun invoke(photo: PhotoContent) = !deletedIds.contains(photo.photoId)
        }
    }
}
