/*
 * Pairs a suffix string with a Long content length; neither has a default.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class TwitterTweetSuffixResponse(
    @JsonName(name = "tweetContentLength") val tweetContentLength: Long,
    @JsonName(name = "tweetSuffix") val tweetSuffix: String
)
