/*
 * Returns the key of the message at a given list index.
 */
package app.chat.messages

import mu.cluster.app.model.Message

internal class MessageKeyByIndex(
    private val messages: List<Message>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = messages[index].key
}
