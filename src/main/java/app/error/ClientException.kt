/*
 * A Throwable subtype that holds only the message it is given.
 */
package app.error

class ClientException(message: String) : Throwable(message)
