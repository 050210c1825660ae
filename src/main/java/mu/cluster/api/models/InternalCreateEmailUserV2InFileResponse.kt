/*
 * Moshi-mapped response that splits users into two lists, errorUsers and successUsers, each typed
 * with its own per-user record.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as p_2

data class InternalCreateEmailUserV2InFileResponse(
    @p_2(name = "errorUsers") val errorUsers: List<InternalCreateEmailUserV2InFileErrorUser>,
    @p_2(name = "successUsers") val successUsers: List<InternalCreateEmailUserV2InFileSuccessUser>,
)
