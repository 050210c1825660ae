/*
 * A Throwable whose message is always the fixed text "notfound".
 */
package app.error

class NotFoundException : Throwable("notfound")
