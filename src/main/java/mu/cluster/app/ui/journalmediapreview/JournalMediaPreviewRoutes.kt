/*
 * Parcelable routes for the preview screen. Both carry the media URL, and only PreviewWithShare
 * adds the id and image format that sharing needs.
 */
package mu.cluster.app.ui.journalmediapreview

import android.os.Parcelable
import app.ui.common.ImageFormat
import kotlinx.parcelize.Parcelize

sealed interface JournalMediaPreviewRoutes: Parcelable {

    val mediaUrl: String

    @Parcelize
    data class PreviewOnly(override val mediaUrl: String) : JournalMediaPreviewRoutes

    @Parcelize
    data class PreviewWithShare(
        override val mediaUrl: String,
        val mediaId: String,
        val shareImageContentType: ImageFormat
    ) : JournalMediaPreviewRoutes

}
