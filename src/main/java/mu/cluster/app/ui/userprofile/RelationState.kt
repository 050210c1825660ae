/*
 * Seven non-blocking relations; toUiState maps each non-block FriendStatus onto one, with Unknown
 * becoming NotRelated.
 */
package mu.cluster.app.ui.userprofile

internal sealed interface RelationState {
    data object Myself : RelationState
    data object NotRelated : RelationState
    data object SentRequest : RelationState
    data object ReceivedRequest : RelationState
    data object Friend : RelationState
    data object Following : RelationState
    data object FollowedByTarget : RelationState
}
