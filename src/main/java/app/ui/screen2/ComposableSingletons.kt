/*
 * Holds the button's "Next" label as one shared composable lambda.
 */
package app.ui.screen2

import androidx.compose.material.Text
import androidx.compose.runtime.Composable

internal object ComposableSingletons {
    val lambda: @Composable () -> Unit = {
        Text(text = "Next")
    }
}
