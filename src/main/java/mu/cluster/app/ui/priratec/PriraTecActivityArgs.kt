/*
 * Parcelable arguments for the priratec screen: the media id and the screen it was opened from.
 * Each origin variant defaults its tracking parameter to a fixed string.
 */
package mu.cluster.app.ui.priratec

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
internal data class PriraTecActivityArgs(
    val mediaId: String,
    val fromScreen: PriraTecOptions
) : Parcelable {

    /**
     * Sealed, so a when over the origin must cover both variants.
     */
    sealed class PriraTecOptions : Parcelable {

        abstract val trackingParam: String

        @Parcelize
        data class PhotoList(
            override val trackingParam: String = "photo_list"
        ) : PriraTecOptions()

        @Parcelize
        data class PhotoSelect(
            override val trackingParam: String = "feed_tab"
        ) : PriraTecOptions()
    }
}
