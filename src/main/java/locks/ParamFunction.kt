/*
 * Gives a function that takes one argument its own interface name.
 */
package locks

interface ParamFunction<P, R> : (P) -> R
