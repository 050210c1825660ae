/*
 * Immutable snapshot of the photo list view model's state. Every field has a default, so
 * PhotoListViewModelState() is a valid start, with listingRefreshedAt set to construction time.
 */
package mu.cluster.app.ui.photolist

import androidx.paging.PagingData
import java.time.OffsetDateTime
import kotlinx.coroutines.flow.Flow
import app.photolist.PhotoListingSelection
import mu.cluster.app.ui.photolist.PhotoListItem.PhotoContent

internal data class PhotoListViewModelState(
  val rawPhotosPagingFlow: Flow<PagingData<PhotoContent>>? = null,
  val listingInitialPhoto: PhotoListingInitialPhoto? = null,
  val listingRefreshedAt: OffsetDateTime = OffsetDateTime.now(),
  val listingSelection: PhotoListingSelection? = null,
  val detailPhotoProcessing: Boolean = false
)
