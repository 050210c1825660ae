package mu.cluster.api.models

import json.JsonName

import java.time.OffsetDateTime

/**
 * JSON model of a virtual object type; every field is non-null, so each key must be present in the
 * payload when it is decoded.
 */
data class VObjectType(
    @JsonName("ccPrice")
    val ccPrice: Int,
    @JsonName("createdAt")
    val createdAt: OffsetDateTime,
    @JsonName("creatorName")
    val creatorName: String,
    @JsonName("creatorPhotoUrl")
    val creatorPhotoUrl: String,
    @JsonName("creatorUserId")
    val creatorUserId: String,
    @JsonName("iconUrl")
    val iconUrl: String,
    @JsonName("location")
    val location: String,
    @JsonName("vItemId")
    val vItemId: String,
    @JsonName("vItemType")
    val vItemType: String,
    @JsonName("vObjId")
    val vObjId: String
)
