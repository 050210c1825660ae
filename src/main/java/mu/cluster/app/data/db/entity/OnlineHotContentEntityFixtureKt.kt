/*
 * Builds OnlineHotContentEntity values for tests. Only responseType and sortNo are required. Every
 * other field defaults to an empty, zero or null value, a fixture user as owner, or an event info
 * read from the current clock.
 */
package mu.cluster.app.data.db.entity

import java.time.OffsetDateTime
import kotlin.reflect.KClass
import mu.cluster.api.models.User
import mu.cluster.api.models.fixture

/**
 * Default arguments are evaluated on each call. So eventInfo's first value is now plus four hours
 * in epoch seconds, for example 1000 + 14400 = 15400 when now is 1000. Its second value is now
 * itself. Two calls a second apart therefore give unequal entities, so tests that compare whole
 * objects should pass eventInfo explicitly.
 */
fun KClass<OnlineHotContentEntity>.fixture(
    responseType: OnlineHotContentResponseType,
    sortNo: Int,
    id: Int = 0,
    betaFeature: BetaFeatureType = BetaFeatureType.NONE,
    contentType: OnlineHotContentType = OnlineHotContentType.EVENT,
    deeplink: String = "",
    originalImageUrl: String = "",
    playerPhotoUrls: OnlineHotContentEntity.PlayerPhotoUrls = OnlineHotContentEntity.PlayerPhotoUrls(emptyList()),
    thumbnailUrl: String = "",
    title: String = "",
    playerCount: Long? = 0,
    owner: UserEntity = UserEntity.fromResponse(User::class.fixture()),
    webUrl: String = "",
    eventInfo: OnlineHotContentEntity.EventInfo? = OnlineHotContentEntity.EventInfo(
        OffsetDateTime.now()
            .plusHours(4)
            .toEpochSecond(),
        OffsetDateTime.now()
            .toEpochSecond(),
        ""
    ),
    spaceInfo: OnlineHotContentEntity.SpaceInfo? = null,
    isTicketing: Boolean = false,
    tagMasterId: String? = null,
) = OnlineHotContentEntity(
    id = id,
    sortNo = sortNo,
    isTicketing = isTicketing,
    betaFeature = betaFeature,
    contentType = contentType,
    webUrl = webUrl,
    deepLink = deeplink,
    title = title,
    originalImageUrl = originalImageUrl,
    playerPhotoUrls = playerPhotoUrls,
    thumbnailUrl = thumbnailUrl,
    playerCount = playerCount,
    owner = owner,
    responseType = responseType,
    eventInfo = eventInfo,
    spaceInfo = spaceInfo,
    tagMasterId = tagMasterId
)
