/*
 * Holds a user's in-app notification settings as seventeen Boolean flags, mapped to JSON by Moshi
 * through @Json annotations imported under the alias JsonName.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

/**
 * Each flag is a non-nullable Boolean, so every instance carries all seventeen values; each
 * annotation keeps its JSON key fixed even if the property is renamed.
 */
data class AccountNotificationInAppResponse(
    @JsonName(name = "all") val all: Boolean,
    @JsonName(name = "eventWatch") val eventWatch: Boolean,
    @JsonName(name = "friendApproval") val friendApproval: Boolean,
    @JsonName(name = "friendRequest") val friendRequest: Boolean,
    @JsonName(name = "journalLike") val journalLike: Boolean,
    @JsonName(name = "journalPublishedToEvent") val journalPublishedToEvent: Boolean,
    @JsonName(name = "journalPublishedToWorld") val journalPublishedToWorld: Boolean,
    @JsonName(name = "message") val message: Boolean,
    @JsonName(name = "missionComplete") val missionComplete: Boolean,
    @JsonName(name = "nextMission") val nextMission: Boolean,
    @JsonName(name = "preparationEvent") val preparationEvent: Boolean,
    @JsonName(name = "serviceInformation") val serviceInformation: Boolean,
    @JsonName(name = "startEvent") val startEvent: Boolean,
    @JsonName(name = "startSpace") val startSpace: Boolean,
    @JsonName(name = "userFollow") val userFollow: Boolean,
    @JsonName(name = "userFollowingActivity") val userFollowingActivity: Boolean,
    @JsonName(name = "worldLike") val worldLike: Boolean
)
