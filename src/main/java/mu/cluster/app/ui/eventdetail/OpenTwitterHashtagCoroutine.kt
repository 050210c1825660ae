/*
 * Builds a hashtag URL from a string-resource base joined by a slash, then navigates to it as a
 * deeplink.
 */
package mu.cluster.app.ui.eventdetail

import android.content.Context
import mu.cluster.app.R

internal fun EventDetailViewModel.openTwitterHashtag(context: Context, hashtag: String) {
    val url = "${context.getString(R.string.twitter_hashtag_base_url)}/$hashtag"
    navigate(EventDetailViewModel.Destination.Deeplink(url))
}
