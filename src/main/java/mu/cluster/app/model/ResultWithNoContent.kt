/*
 * Adds a NoContent outcome with no data, which successOr treats like Error by returning the
 * fallback.
 */
package mu.cluster.app.model

sealed class ResultWithNoContent<out R> {
    data class Success<T>(val data: T) : ResultWithNoContent<T>()
    data object NoContent : ResultWithNoContent<Nothing>()
    data class Error(val exception: Throwable) : ResultWithNoContent<Nothing>()
}
