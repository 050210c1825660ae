/*
 * Holds the remote push settings as fifteen non-null Boolean flags, one per notification kind plus
 * all. Each property has the Json annotation, imported as p_2, naming the same key, so Moshi reads
 * and writes the JSON key spelled like the property.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as p_2

/**
 * As a data class, two instances are equal only when all fifteen flags match.
 */
data class AccountNotificationRemotePushResponse(

    @p_2(name = "all")
    val all: Boolean,

    @p_2(name = "eventWatch")
    val eventWatch: Boolean,

    @p_2(name = "friendApproval")
    val friendApproval: Boolean,

    @p_2(name = "friendRequest")
    val friendRequest: Boolean,

    @p_2(name = "journalLike")
    val journalLike: Boolean,

    @p_2(name = "journalPublishedToEvent")
    val journalPublishedToEvent: Boolean,

    @p_2(name = "journalPublishedToWorld")
    val journalPublishedToWorld: Boolean,

    @p_2(name = "message")
    val message: Boolean,

    @p_2(name = "preparationEvent")
    val preparationEvent: Boolean,

    @p_2(name = "serviceInformation")
    val serviceInformation: Boolean,

    @p_2(name = "startEvent")
    val startEvent: Boolean,

    @p_2(name = "startSpace")
    val startSpace: Boolean,

    @p_2(name = "userFollow")
    val userFollow: Boolean,

    @p_2(name = "userFollowingActivity")
    val userFollowingActivity: Boolean,

    @p_2(name = "worldLike")
    val worldLike: Boolean,
)
