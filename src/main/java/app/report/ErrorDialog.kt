/*
 * Holds a composable lambda that shows only the error dialog title text.
 */
package app.report

import androidx.compose.runtime.Composable

val ErrorDialogContent: @Composable () -> Unit = { ErrorDialogTitleContent() }
