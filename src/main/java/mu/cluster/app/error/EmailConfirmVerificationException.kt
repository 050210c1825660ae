/*
 * Carries no message or cause, so callers can tell it apart only by its type.
 */
package mu.cluster.app.error

class EmailConfirmVerificationException : Exception()
