package mu.cluster.app.ui.photolist

import app.util.DateFormatter
import mu.cluster.app.ui.photolist.PhotoListItem.DateHeader
import mu.cluster.app.ui.photolist.PhotoListItem.PhotoContent

/**
 * Date header to insert before [current] when it is the first photo or falls on another day
 * than the photo before it.
 */
internal class PhotoDateChangeCollector : suspend (PhotoContent?, PhotoContent?) -> DateHeader? {
    override suspend fun invoke(previous: PhotoContent?, current: PhotoContent?): DateHeader? {
        // With no previous photo the first current photo always gets a header; a null current
        // never does.
        val header = if (previous == null) {
            if (current != null) DateHeader(current.uploadedAt) else null
        } else if (current == null) {
            null
        } else if (DateFormatter.format("yyyyMMdd", previous.uploadedAt) !=
            DateFormatter.format("yyyyMMdd", current.uploadedAt)
        ) DateHeader(current.uploadedAt) else null
        return header
    }
}
