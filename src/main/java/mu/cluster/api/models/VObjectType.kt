/*
 * Describes one virtual object from the API, with price, creator, icon, location and ids, mapping
 * each JSON key through Moshi's Json annotation onto a non-null property.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

import java.time.OffsetDateTime

/**
 * Reading createdAt needs the Moshi instance to have an adapter for java.time OffsetDateTime.
 */
data class VObjectType(
    @JsonName(name = "ccPrice")
    val ccPrice: Int,
    @JsonName(name = "createdAt")
    val createdAt: OffsetDateTime,
    @JsonName(name = "creatorName")
    val creatorName: String,
    @JsonName(name = "creatorPhotoUrl")
    val creatorPhotoUrl: String,
    @JsonName(name = "creatorUserId")
    val creatorUserId: String,
    @JsonName(name = "iconUrl")
    val iconUrl: String,
    @JsonName(name = "location")
    val location: String,
    @JsonName(name = "vItemId")
    val vItemId: String,
    @JsonName(name = "vItemType")
    val vItemType: String,
    @JsonName(name = "vObjId")
    val vObjId: String
)
