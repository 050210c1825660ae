/*
 * Holds a Modifier and, when invoked during composition, renders LoadingIndicator with that
 * modifier.
 */
package app.photoselect.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.report.LoadingIndicator

internal class PhotoItemContentLambda(private val modifier: Modifier) {
    @Composable
    fun invoke() {
        LoadingIndicator(modifier = modifier)
    }
}
