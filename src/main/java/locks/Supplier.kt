/*
 * Gives a function that takes no arguments and returns T an interface name.
 */
package locks

interface Supplier<T> : () -> T
