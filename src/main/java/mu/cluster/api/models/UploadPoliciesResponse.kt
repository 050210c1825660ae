package mu.cluster.api.models

/**
 * Holds the asset, the form fields and the URL the upload is sent to.
 */
data class UploadPoliciesResponse(
    @ff.p_2(name = "asset") val asset: UploadPoliciesAsset,
    @ff.p_2(name = "form") val form: UploadPoliciesFrom,
    @ff.p_2(name = "uploadUrl") val uploadUrl: String
)
