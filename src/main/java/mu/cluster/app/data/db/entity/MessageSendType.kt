/*
 * Three send states for a message: Success, Sending, Failure.
 */
package mu.cluster.app.data.db.entity

enum class MessageSendType {
    Success,
    Sending,
    Failure,
}
