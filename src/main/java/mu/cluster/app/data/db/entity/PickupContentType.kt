/*
 * Kinds of pickup content; the fixture pairs DEEPLINK with deeplinkContent.
 */
package mu.cluster.app.data.db.entity

enum class PickupContentType {
    EVENT,
    WORLD,
    WEB_LINK,
    DEEPLINK
}
