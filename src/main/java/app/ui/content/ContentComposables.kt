/*
 * Holds a composable lambda with an empty body, emitting nothing.
 */
package app.ui.content

import androidx.compose.runtime.Composable

object ContentComposables {
    val contentLambda: @Composable () -> Unit = {}
}
