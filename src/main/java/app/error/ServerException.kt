/*
 * A Throwable subtype that keeps just the message passed in.
 */
package app.error

class ServerException(message: String) : Throwable(message)
