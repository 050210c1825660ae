/*
 * Holds the reply to an accessory template upload request, which Moshi fills from the JSON keys
 * named in each annotation.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as p_2

data class UploadAccessoryTemplatePoliciesResponse(
    @p_2(name = "accessoryTemplateID") val accessoryTemplateID: String,
    @p_2(name = "form") val form: Any,
    @p_2(name = "statusApiUrl") val statusApiUrl: String,
    @p_2(name = "uploadUrl") val uploadUrl: String,
);
