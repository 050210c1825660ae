package mu.cluster.app.ui.photolist

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import java.time.OffsetDateTime

/**
 * Represents a photo list state.
 */
sealed interface PhotoListState {

    /**
     * Loading state.
     */
    data object Loading : PhotoListState

    /**
     * Represents content readiness state.
     *
     * @property initialPhoto Initial photo information.
     * @property photosPagingFlow Flow of [PhotoListItem] values.
     * @property refreshedAt Last refresh time.
     */
    data class ContentIsReady(

        /**
         * Initial photo information.
         */
        val initialPhoto: PhotoListingInitialPhoto?,

        /**
         * Flow of [PhotoListItem] values.
         */
        val photosPagingFlow: Flow<PagingData<PhotoListItem>>,

        /**
         * Last refresh time.
         */
        val refreshedAt: OffsetDateTime
    ) : PhotoListState
}
