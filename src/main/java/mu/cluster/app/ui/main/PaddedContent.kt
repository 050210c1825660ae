/*
 * Wraps a padding-taking composable as a callable object that forwards the inner padding
 * unchanged.
 */
package mu.cluster.app.ui.main

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

internal class PaddedContent(private val content: @Composable (PaddingValues) -> Unit) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(innerPadding: PaddingValues) {
        content(innerPadding)
    }
}
