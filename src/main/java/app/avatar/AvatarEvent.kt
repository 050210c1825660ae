/*
 * Closed set of two singleton cases, so an exhaustive when over it needs no else branch.
 */
package app.avatar

sealed interface AvatarEvent {
    data object PreEnterDetail : AvatarEvent
    data object AvatarChange : AvatarEvent
}
