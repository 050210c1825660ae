/*
 * Extends IllegalArgumentException, so a catch for IllegalArgumentException also catches this.
 */
package mu.cluster.app.error

class UnknownSectionTypeException(message: String): IllegalArgumentException(message)
