/*
 * Pairs a message resource id with the Throwable that caused the error.
 */
package app.ui.common

data class SystemError(
    val messageResId: Int,
    val cause: Throwable,
)
