/*
 * Builds AccountNotificationRemotePushResponse values where only the flags a caller names are set
 * and every other flag is false.
 */
package mu.cluster.api.models

import kotlin.reflect.KClass as FixtureBuilder

/**
 * Extends the KClass imported as FixtureBuilder, so it is called as
 * AccountNotificationRemotePushResponse::class.fixture(message = true), which gives message true
 * and the other fourteen flags false. The parameters come in a different order from the
 * constructor, but each argument is passed by name, so each flag reaches its matching property.
 */
@Suppress("ktlint:standard:function-signature")
fun FixtureBuilder<AccountNotificationRemotePushResponse>.fixture(
    all: Boolean = false,
    eventWatch: Boolean = false,
    friendApproval: Boolean = false,
    friendRequest: Boolean = false,
    journalLike: Boolean = false,
    journalPublishedToEvent: Boolean = false,
    journalPublishedToWorld: Boolean = false,
    message: Boolean = false,
    preparationEvent: Boolean = false,
    startEvent: Boolean = false,
    worldLike: Boolean = false,
    startSpace: Boolean = false,
    userFollow: Boolean = false,
    userFollowingActivity: Boolean = false,
    serviceInformation: Boolean = false,
) = AccountNotificationRemotePushResponse(
    all = all,
    eventWatch = eventWatch,
    friendApproval = friendApproval,
    friendRequest = friendRequest,
    journalLike = journalLike,
    journalPublishedToEvent = journalPublishedToEvent,
    journalPublishedToWorld = journalPublishedToWorld,
    message = message,
    preparationEvent = preparationEvent,
    serviceInformation = serviceInformation,
    startEvent = startEvent,
    startSpace = startSpace,
    userFollow = userFollow,
    userFollowingActivity = userFollowingActivity,
    worldLike = worldLike,
)
