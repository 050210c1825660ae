/*
 * Puts one icon button into an app bar row and runs the given callback, through the wrapping
 * below, when the button is clicked.
 */
package mu.cluster.app.ui.messagethreadlist

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.report.rememberThrottledClick as g
import app.ui.messagethreadlist.MessageIcons

// App bar action button; the click callback is kept across recompositions.
@Composable
fun RowScope.AppBarContent(callback: () -> Unit) {
    // Keyed on callback: a new lambda builds a fresh adapter, while an unchanged one reuses the
    // previous instance.
    val onClick = remember(callback) { VoidCallbackAdapter(callback) }
    IconButton(
        onClick = g(onClick = onClick),
        content = MessageIcons.messageIcon
    )
}
