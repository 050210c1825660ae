/*
 * Keeps photos uploaded strictly before the threshold, so an upload time equal to the threshold is
 * rejected.
 */
package mu.cluster.app.ui.photolist

import java.time.OffsetDateTime

internal class BeforeTimeFilter(
  private val threshold: OffsetDateTime
) : (PhotoListItem.PhotoContent) -> Boolean {
  override fun invoke(item: PhotoListItem.PhotoContent): Boolean {
    return item.uploadedAt < threshold
  }
}
