/*
 * Holds a user's screen name and profile image URL, both non-null strings.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class TwitterUserResponse(
    @JsonName(name = "profileImageUrl") val profileImageUrl: String,
    @JsonName(name = "screenName") val screenName: String
)
