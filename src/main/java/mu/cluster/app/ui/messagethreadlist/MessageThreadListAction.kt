/*
 * Navigation requests from the thread list screen; MessageThread carries the chosen thread's id.
 */
package mu.cluster.app.ui.messagethreadlist

sealed interface MessageThreadListAction {
    data class MessageThread(val threadId: String) : MessageThreadListAction
    data object DalneVel : MessageThreadListAction
    data object Finish : MessageThreadListAction
}
