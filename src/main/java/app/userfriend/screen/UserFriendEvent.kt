/*
 * Navigation requests from the friend screen, handled by its activity.
 */
package app.userfriend.screen

sealed interface UserFriendEvent {
  data object Finish : UserFriendEvent
  data class User(val username: String) : UserFriendEvent
  data class Deeplink(val url: String) : UserFriendEvent
}
