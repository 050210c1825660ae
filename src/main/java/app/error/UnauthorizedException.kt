/*
 * A Throwable whose message is the given code, "unauthorized" by default.
 */
package app.error

class UnauthorizedException(code: String = "unauthorized") : Throwable(code)
