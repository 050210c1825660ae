package mu.cluster.api.models

import json.JsonName

/**
 * Wraps the revision number as an object, so its JSON form is {"number": n}.
 */
public data class VenueRevisionType(
    @JsonName("number") public val number: Long,
)
