/*
 * Declares the sending side: a suspending send, a non-suspending trySend, and close.
 */
package app.channel

interface SendChannel<in E> {

    suspend fun sendSuspend(event: E)

    fun close(cause: Throwable?): Boolean

    fun trySend(event: E): Any?
}
