/*
 * Adds fixture() to the PickupContentEntity class reference, so
 * PickupContentEntity::class.fixture() builds an entity where every field has a default that can
 * be overridden.
 */
package mu.cluster.app.data.db.entity

import kotlin.reflect.KClass as FixtureBuilder

/**
 * By default this is a DEEPLINK item whose deeplink content has all five arguments empty. To get
 * another type, pass contentType together with that type's content.
 */
fun FixtureBuilder<PickupContentEntity>.fixture(
    id: Int = 0,
    contentType: PickupContentType = PickupContentType.DEEPLINK,
    webLinkContent: PickupContentEntity.VarietyContentWebLink? = null,
    worldContent: PickupContentEntity.VarietyContentWorld? = null,
    deeplinkContent: PickupContentEntity.VarietyContentDeeplink? = PickupContentEntity.VarietyContentDeeplink("", "", "", "", ""),
    eventContent: PickupContentEntity.VarietyContentEvent? = null,
) = PickupContentEntity(
    id = id,
    contentType = contentType,
    eventContent = eventContent,
    worldContent = worldContent,
    deeplinkContent = deeplinkContent,
    webLinkContent = webLinkContent,
)
