/*
 * Holds only the tosId string read from the JSON response.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as p_2

data class TosCreationResultResponse(
    @p_2(name = "tosId") val tosId: String
)
