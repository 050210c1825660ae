/*
 * Composable wrapper that forwards its stored modifier, title, subtitle and click handler to
 * ExternalLinkPickupCard when invoked.
 */
package app.ui.hot

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class HotActionButton(private val modifier: Modifier, private val title: String, private val subtitle: String, private val onClick: () -> Unit) {
    @Composable
    operator fun invoke() {
        ExternalLinkPickupCard(modifier, title, subtitle, onClick)
    }
}
