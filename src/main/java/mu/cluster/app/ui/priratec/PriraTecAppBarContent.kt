/*
 * Builds the app bar slot for the screen. The caller supplies the enabled flag and the click
 * callback of a post button, and a 10 dp padded spacer follows the button.
 */
package mu.cluster.app.ui.priratec

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import appbar.ClusterAppBarScope
import components.FloatClusterButton
import priratec.ButtonLabel

internal fun priraTecAppBarContent(
    enabled: Boolean,
    onBackClick: () -> Unit
): @Composable ClusterAppBarScope.() -> Unit = {
    FloatClusterButton(18, isEnabled = enabled, onSelect = onBackClick, label = ButtonLabel.Post)
    Spacer(modifier = Modifier.padding(10.dp))
}
