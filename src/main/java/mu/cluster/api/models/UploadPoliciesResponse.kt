/*
 * Groups the asset, the form values and the upload URL decoded together.
 */
package mu.cluster.api.models

data class UploadPoliciesResponse(
    @com.squareup.moshi.Json(name = "asset") val asset: UploadPoliciesAsset,
    @com.squareup.moshi.Json(name = "form") val form: UploadPoliciesFrom,
    @com.squareup.moshi.Json(name = "uploadUrl") val uploadUrl: String
)
