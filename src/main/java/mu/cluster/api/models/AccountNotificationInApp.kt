/*
 * Holds one on/off flag per in-app notification category of an account, mapped to and from JSON by
 * Moshi through the aliased Json annotation, one nullable Boolean per key.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

@Suppress("unused")
data class AccountNotificationInApp(
    @JsonName(name = "all") val all: Boolean? = null,
    @JsonName(name = "eventWatch") val eventWatch: Boolean? = null,
    @JsonName(name = "friendApproval") val friendApproval: Boolean? = null,
    @JsonName(name = "friendRequest") val friendRequest: Boolean? = null,
    @JsonName(name = "journalLike") val journalLike: Boolean? = null,
    @JsonName(name = "journalPublishedToEvent") val journalPublishedToEvent: Boolean? = null,
    @JsonName(name = "journalPublishedToWorld") val journalPublishedToWorld: Boolean? = null,
    @JsonName(name = "message") val message: Boolean? = null,
    @JsonName(name = "missionComplete") val missionComplete: Boolean? = null,
    @JsonName(name = "nextMission") val nextMission: Boolean? = null,
    @JsonName(name = "preparationEvent") val preparationEvent: Boolean? = null,
    @JsonName(name = "serviceInformation") val serviceInformation: Boolean? = null,
    @JsonName(name = "startEvent") val startEvent: Boolean? = null,
    @JsonName(name = "startSpace") val startSpace: Boolean? = null,
    @JsonName(name = "userFollow") val userFollow: Boolean? = null,
    @JsonName(name = "userFollowingActivity") val userFollowingActivity: Boolean? = null,
    @JsonName(name = "worldLike") val worldLike: Boolean? = null,
)
