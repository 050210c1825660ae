/*
 * Represents the outcome of an operation as either a value or a caught error.
 */
package mu.cluster.app.model

sealed class Result<out R> {
    data class Success<out T>(val data: T) : Result<T>()
    data class Error(val exception: Throwable) : Result<Nothing>()
}
