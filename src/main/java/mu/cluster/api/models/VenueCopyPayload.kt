package mu.cluster.api.models

import json.JsonName

/**
 * The revision defaults to an empty string, not null, so an omitted revision is still sent.
 */
public data class VenueCopyPayload(
    @JsonName("from") public val from: String,
    @JsonName("to") public val to: String,
    @JsonName("revision") public val revision: String? = "",
)
