/*
 * Holds an account's remote push notification switches, one per notification category, which Moshi
 * maps to and from JSON keys with the same names.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json

/**
 * Each flag is nullable and defaults to null, so a JSON object missing any key still parses, and
 * an unset value stays separate from false. With Moshi's default settings, null flags are left out
 * when the object is written back to JSON.
 */
data class AccountNotificationRemotePush(
    @Json(name = "all")
    val all: Boolean? = null,
    @Json(name = "eventWatch")
    val eventWatch: Boolean? = null,
    @Json(name = "friendApproval")
    val friendApproval: Boolean? = null,
    @Json(name = "friendRequest")
    val friendRequest: Boolean? = null,
    @Json(name = "journalLike")
    val journalLike: Boolean? = null,
    @Json(name = "journalPublishedToEvent")
    val journalPublishedToEvent: Boolean? = null,
    @Json(name = "journalPublishedToWorld")
    val journalPublishedToWorld: Boolean? = null,
    @Json(name = "message")
    val message: Boolean? = null,
    @Json(name = "preparationEvent")
    val preparationEvent: Boolean? = null,
    @Json(name = "serviceInformation")
    val serviceInformation: Boolean? = null,
    @Json(name = "startEvent")
    val startEvent: Boolean? = null,
    @Json(name = "startSpace")
    val startSpace: Boolean? = null,
    @Json(name = "userFollow")
    val userFollow: Boolean? = null,
    @Json(name = "userFollowingActivity")
    val userFollowingActivity: Boolean? = null,
    @Json(name = "worldLike")
    val worldLike: Boolean? = null,
)
