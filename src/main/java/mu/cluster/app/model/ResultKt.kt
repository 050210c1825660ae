/*
 * Unwraps Result and ResultWithNoContent values by returning a fallback or rethrowing the stored
 * error.
 */
@file:JvmName("ResultKt")

package mu.cluster.app.model

fun <T> Result<out T>.successOr(fallback: T): T {
    // A Success whose data is null also yields the fallback.
    return (this as? Result.Success<T>)?.data ?: fallback
}

fun <T> Result<out T>.successOrThrow(): T {
    return when (this) {
        is Result.Success<T> -> data
        is Result.Error -> throw exception
    }
}

fun <T> ResultWithNoContent<out T>.successOr(fallback: T): T {
    return (this as? ResultWithNoContent.Success<T>)?.data ?: fallback
}
