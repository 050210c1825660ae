/*
 * Moshi-mapped payload that carries a single, non-null sheetUrl string.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as p_2

data class InternalEnterpriseServerSettingPostImportPayload(
    @p_2(name = "sheetUrl") val sheetUrl: String,
)
