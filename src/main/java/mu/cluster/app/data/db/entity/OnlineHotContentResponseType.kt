/*
 * Response category stored in each OnlineHotContentEntity's responseType field.
 */
package mu.cluster.app.data.db.entity

enum class OnlineHotContentResponseType {
    HOTS,
    FRIEND_HOTS,
    SPACES,
}
