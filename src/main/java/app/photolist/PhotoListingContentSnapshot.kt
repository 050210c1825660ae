/*
 * Bundles the initial photo, the paged item snapshot, the grid layout info and the load state into
 * one value. Its equals, hashCode and toString all cover the same four fields, as a data class
 * would. Two snapshots compare equal only when every field's own equals agrees.
 */
package app.photolist

import androidx.compose.foundation.lazy.grid.LazyGridLayoutInfo
import androidx.paging.ItemSnapshotList
import androidx.paging.CombinedLoadStates
import mu.cluster.app.ui.photolist.PhotoListItem
import mu.cluster.app.ui.photolist.PhotoListingInitialPhoto

class PhotoListingContentSnapshot(
  val initialPhoto: PhotoListingInitialPhoto?,
  val snapshotItems: ItemSnapshotList<PhotoListItem>,
  val layoutInfo: LazyGridLayoutInfo,
  val loadState: CombinedLoadStates,
) {
  override fun toString(): String {
    return "PhotoListingContentSnapshot(initialPhoto=" + initialPhoto + ", snapshotItems=" +
        snapshotItems + ", layoutInfo=" + layoutInfo + ", loadState=" + loadState + ')'
  }

  /**
   * Uses the usual multiply-by-31 chain, and a null initialPhoto adds 0. For example, field hashes
   * of 1, 2, 3 and 4 give ((1*31+2)*31+3)*31+4 = 31810.
   */
  override fun hashCode(): Int {
    var result = if (initialPhoto == null) 0 else initialPhoto.hashCode()
    result = result * 31 + snapshotItems.hashCode()
    result = result * 31 + layoutInfo.hashCode()
    result = result * 31 + loadState.hashCode()
    return result
  }

  override fun equals(other: Any?): Boolean {
    // The identity check skips the field comparisons. A null other, or one of another type, fails
    // the `is` check and returns false.
    if (this === other) return true
    if (other !is PhotoListingContentSnapshot) return false
    return initialPhoto == other.initialPhoto
        && snapshotItems == other.snapshotItems
        && layoutInfo == other.layoutInfo
        && loadState == other.loadState
  }
}
