/*
 * Downloads the pickup section from the API, converts each content item into one
 * PickupContentEntity, and hands the whole list to the DAO in a single replace call. Each entity
 * carries its content type plus four payload slots. Only the slot that matches the type is filled,
 * and the other three are null. A failed call or a missing payload throws before anything is
 * written, so the previously stored pickup list stays in place.
 */
package cluster.app.data.repository

import mu.cluster.api.models.VarietyContentResponse
import mu.cluster.app.data.db.entity.BetaFeatureType
import mu.cluster.app.data.db.entity.EventStatus
import mu.cluster.app.data.db.entity.PickupContentEntity
import mu.cluster.app.data.db.entity.PickupContentType
import mu.cluster.app.data.db.entity.UserEntity
import mu.cluster.app.model.successOrThrow
import mu.cluster.api.models.VarietyContent
import mu.cluster.api.models.VarietyContentEvent
import mu.cluster.api.models.VarietyContentWorld

internal class RefreshPickupSectionSuspend(
    private val repository: HotRecommendedRepository
) {
    suspend operator fun invoke() {
        // If successOrThrow throws here, no mapping or DAO call happens.
        val response = repository.apiClient.getVarietyContentPickup().successOrThrow()
        // Produces one entity per item, in response order. An empty contents list becomes an empty
        // list that is still passed to replaceAllInTransaction.
        val entities = response.contents.map { content ->
            val type: PickupContentType = when (content.contentType) {
                // This when has no else branch, so every API content type needs its own mapping to
                // a local PickupContentType.
                VarietyContent.ContentType.EVENT -> PickupContentType.EVENT
                VarietyContent.ContentType.WORLD -> PickupContentType.WORLD
                VarietyContent.ContentType.WEB_LINK -> PickupContentType.WEB_LINK
                VarietyContent.ContentType.DEEPLINK -> PickupContentType.DEEPLINK
            }

            // Each of the four payload fields below checks the same type. For an EVENT item, for
            // example, only eventContent is set, and worldContent, deeplinkContent and
            // webLinkContent are null.
            PickupContentEntity(
                contentType = type,
                eventContent = when (type) {
                    // checkNotNull throws IllegalStateException when an EVENT item has no
                    // eventContent. That aborts the whole refresh, including items that were
                    // already converted.
                    PickupContentType.EVENT -> checkNotNull(content.eventContent).let {
                        // Open and close datetimes are stored as epoch seconds. Two values at the
                        // same instant with different offsets therefore store the same number.
                        PickupContentEntity.VarietyContentEvent(
                            title = it.title,
                            thumbnailUrl = it.thumbnailUrl,
                            webUrl = it.webUrl,
                            subTitle = it.subTitle,
                            betaFeature = when (it.betaFeature) {
                                // Beta flags map one to one onto the local BetaFeatureType.
                                VarietyContentEvent.BetaFeature.NONE -> BetaFeatureType.NONE
                                VarietyContentEvent.BetaFeature.BETA -> BetaFeatureType.BETA
                            },
                            deepLink = it.deepLink,
                            worldRoomSetId = it.worldRoomSetId,
                            closeDatetime = it.closeDatetime.toEpochSecond(),
                            openDatetime = it.openDatetime.toEpochSecond(),
                            eventStatus = when (it.eventStatus) {
                                // The API event status maps one to one onto the local EventStatus
                                // values.
                                VarietyContentEvent.EventStatus.IN_SESSION -> EventStatus.InSession
                                VarietyContentEvent.EventStatus.IN_PREPARATION -> EventStatus.InPreparation
                                VarietyContentEvent.EventStatus.FINISHED -> EventStatus.Finished
                            },
                            user = UserEntity.fromResponse(it.user),
                        )
                    }

                    else -> null
                },
                worldContent = when (type) {
                    // A WORLD item without worldContent throws here. World payloads keep the user
                    // but have no open time, close time or status.
                    PickupContentType.WORLD -> checkNotNull(content.worldContent).let {
                        PickupContentEntity.VarietyContentWorld(
                            title = it.title,
                            thumbnailUrl = it.thumbnailUrl,
                            webUrl = it.webUrl,
                            subTitle = it.subTitle,
                            betaFeature = when (it.betaFeature) {
                                VarietyContentWorld.BetaFeature.NONE -> BetaFeatureType.NONE
                                VarietyContentWorld.BetaFeature.BETA -> BetaFeatureType.BETA
                            },
                            deepLink = it.deepLink,
                            worldRoomSetId = it.worldRoomSetId,
                            user = UserEntity.fromResponse(it.user),
                        )
                    }

                    else -> null
                },
                deeplinkContent = when (type) {
                    // A DEEPLINK item without deeplinkContent throws. Its payload keeps only the
                    // text, thumbnail and URL fields plus deepLink, and has no user.
                    PickupContentType.DEEPLINK -> checkNotNull(content.deeplinkContent).let {
                        PickupContentEntity.VarietyContentDeeplink(
                            title = it.title,
                            thumbnailUrl = it.thumbnailUrl,
                            webUrl = it.webUrl,
                            subTitle = it.subTitle,
                            deepLink = it.deepLink
                        )
                    }

                    else -> null
                },
                webLinkContent = when (type) {
                    // A WEB_LINK item without webLinkContent throws. Its payload has the fewest
                    // fields: title, thumbnail, web URL and subtitle.
                    PickupContentType.WEB_LINK -> checkNotNull(content.webLinkContent).let {
                        PickupContentEntity.VarietyContentWebLink(
                            title = it.title,
                            thumbnailUrl = it.thumbnailUrl,
                            webUrl = it.webUrl,
                            subTitle = it.subTitle
                        )
                    }

                    else -> null
                }
            )
        }

        // Reached only after every item has converted without error. The full new list is passed
        // in one call.
        repository.pickupContentDao.replaceAllInTransaction(entities)
    }
}
