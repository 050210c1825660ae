/*
 * Actions a thread list can emit; one carries the id of a thread.
 */
package app.messages.thread

sealed interface MessageThreadAction {
    data class MessageThread(val threadId: String) : MessageThreadAction
    data object DalneVel : MessageThreadAction
}
