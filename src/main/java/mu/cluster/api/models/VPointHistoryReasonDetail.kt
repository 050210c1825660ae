package mu.cluster.api.models

import json.JsonName

/**
 * The field defaults to null, so an empty detail object still decodes.
 */
data class VPointHistoryReasonDetail(
    @JsonName("outProductBanRevoke")
    val outProductBanRevoke: VPointOutProductBanRevokeDetail? = null,
)
