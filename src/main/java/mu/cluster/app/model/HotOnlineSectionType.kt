/*
 * Each constant carries a wire string; FRIENDS_HOTS maps to friend_hots, not friends_hots.
 */
package mu.cluster.app.model

enum class HotOnlineSectionType(val value: String) {
    FRIENDS_HOTS("friend_hots"),
    HOTS("hots");
}
