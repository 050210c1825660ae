/*
 * Holds the reply to an avatar maker avatar upload, with its avatar id, an untyped form and two
 * URLs.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as p_2

data class UploadAvatarMakerAvatarPoliciesResponse(
    @p_2(name = "avatarId") val avatarId: String,
    @p_2(name = "form") val form: Any,
    @p_2(name = "statusApiUrl") val statusApiUrl: String,
    @p_2(name = "uploadUrl") val uploadUrl: String,
);
