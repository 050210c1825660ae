/*
 * Wraps the plain text of a message body.
 */
package mu.cluster.app.data.db.entity

data class TextMessageBodyEntity(val text: String)
