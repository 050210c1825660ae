/*
 * Optional detail for a history entry; a missing outProductBanRevoke key decodes to null.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class VPointHistoryReasonDetail(
    @JsonName(name = "outProductBanRevoke")
    val outProductBanRevoke: VPointOutProductBanRevokeDetail? = null,
)
