/*
 * Builds AccountNotificationInAppResponse instances with every flag false unless the caller sets
 * it, through an extension function on the class's KClass, which is imported under the alias
 * FixtureBuilder.
 */
package mu.cluster.api.models

import kotlin.reflect.KClass as FixtureBuilder

/**
 * Called as AccountNotificationInAppResponse::class.fixture(message = true), this gives an object
 * with only message true. Arguments reach the constructor by name, so their order here need not
 * match it, and the parameter startSpase fills the startSpace field.
 */
fun FixtureBuilder<AccountNotificationInAppResponse>.fixture(
    all: Boolean = false,
    eventWatch: Boolean = false,
    friendApproval: Boolean = false,
    friendRequest: Boolean = false,
    journalLike: Boolean = false,
    journalPublishedToEvent: Boolean = false,
    journalPublishedToWorld: Boolean = false,
    message: Boolean = false,
    missionComplete: Boolean = false,
    nextMission: Boolean = false,
    preparationEvent: Boolean = false,
    startEvent: Boolean = false,
    worldLike: Boolean = false,
    startSpase: Boolean = false,
    userFollow: Boolean = false,
    userFollowingActivity: Boolean = false,
    serviceInformation: Boolean = false,
): AccountNotificationInAppResponse = AccountNotificationInAppResponse(
    all = all,
    eventWatch = eventWatch,
    friendApproval = friendApproval,
    friendRequest = friendRequest,
    journalLike = journalLike,
    journalPublishedToEvent = journalPublishedToEvent,
    journalPublishedToWorld = journalPublishedToWorld,
    message = message,
    missionComplete = missionComplete,
    nextMission = nextMission,
    preparationEvent = preparationEvent,
    serviceInformation = serviceInformation,
    startEvent = startEvent,
    startSpace = startSpase,
    userFollow = userFollow,
    userFollowingActivity = userFollowingActivity,
    worldLike = worldLike
)
