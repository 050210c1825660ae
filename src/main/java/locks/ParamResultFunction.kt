/*
 * A named one-argument function type with the same shape as ParamFunction.
 */
package locks

interface ParamResultFunction<P, R> : (P) -> R
