/*
 * Holds the reply to a part pattern image upload: an untyped form and two URLs.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as p_2

data class UploadAvatarPartPatternImagePoliciesResponse(
    @p_2(name = "form") val form: Any,
    @p_2(name = "uploadUrl") val uploadUrl: String,
    @p_2(name = "url") val url: String,
);
