/*
 * One-off events the follow screen emits; Finish is the only one.
 */
package app.welvano

sealed interface FollowEvent {
    data object Finish : FollowEvent
}
