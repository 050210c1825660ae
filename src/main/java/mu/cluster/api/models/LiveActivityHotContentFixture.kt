/*
 * Builds a LiveActivityHotContent from placeholder strings, an empty photo list, no beta feature,
 * EVENT type and a default User fixture, with every field replaceable by name.
 */
package mu.cluster.api.models

import kotlin.reflect.KClass

/**
 * playerCount defaults to 1 here, not to the model's null. eventInfo and spaceInfo both stay null,
 * even though contentType defaults to EVENT.
 */
fun KClass<LiveActivityHotContent>.fixture(
    betaFeature: LiveActivityHotContent.BetaFeature = LiveActivityHotContent.BetaFeature.NONE,
    contentType: LiveActivityHotContent.ContentType = LiveActivityHotContent.ContentType.EVENT,
    deepLink: String = "deeplink",
    originalImageUrl: String = "originalImageUrl",
    owner: User = User::class.fixture(),
    playerPhotoUrls: List<String> = listOf(),
    thumbnailUrl: String = "thumbnailUrl",
    title: String = "title",
    webUrl: String = "webUrl",
    eventInfo: LiveActivityHotContentEvent? = null,
    playerCount: Long? = 1,
    spaceInfo: LiveActivityHotContentSpace? = null,
    isTicketing: Boolean = false
) = LiveActivityHotContent(
    betaFeature = betaFeature,
    contentType = contentType,
    deepLink = deepLink,
    originalImageUrl = originalImageUrl,
    owner = owner,
    playerPhotoUrls = playerPhotoUrls,
    thumbnailUrl = thumbnailUrl,
    title = title,
    webUrl = webUrl,
    eventInfo = eventInfo,
    playerCount = playerCount,
    spaceInfo = spaceInfo,
    isTicketing = isTicketing
)
