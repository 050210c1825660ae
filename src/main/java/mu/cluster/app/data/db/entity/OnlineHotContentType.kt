/*
 * Hot content kind, space or event, stored in contentType.
 */
package mu.cluster.app.data.db.entity

enum class OnlineHotContentType {
    SPACE,
    EVENT,
}
