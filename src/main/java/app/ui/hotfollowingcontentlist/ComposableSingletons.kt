/*
 * Supplies one shared empty actions lambda, so the app bar shows no action buttons.
 */
package app.ui.hotfollowingcontentlist

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

internal object ComposableSingletons {
    val appBarContent: @Composable RowScope.() -> Unit = {}
}
