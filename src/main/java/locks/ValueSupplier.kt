/*
 * Has the same no-argument shape as Supplier, under a separate interface name.
 */
package locks

interface ValueSupplier<T> : () -> T
