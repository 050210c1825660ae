/*
 * Holds one shared lazy item lambda that draws a Divider in the dividerColor from EventColors,
 * reused wherever it is passed.
 */
package app.devtools.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import app.report.EventColors

internal object DevToolsComposables {
    val DEV_TOOLS_ITEM_CONTENT: @Composable LazyItemScope.() -> Unit =
        {
            Divider(
                color = EventColors.dividerColor,
            )
        }
}
