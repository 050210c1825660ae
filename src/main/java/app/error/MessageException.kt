/*
 * A Throwable that carries the caller's message and nothing else.
 */
package app.error

class MessageException(message: String) : Throwable(message)
