/*
 * Joins coroutine scope and send channel in one type, which ChannelCoroutine implements.
 */
package app.channel

import kotlinx.coroutines.CoroutineScope

interface ChannelScope<E> : CoroutineScope, SendChannel<E>
