/*
 * Holds a RowScope composable lambda with an empty body, emitting nothing.
 */
package app.ui.screen

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.RowScope as y1_2

object AppBarComposables {
    val appBarContent: @Composable y1_2.() -> Unit = {}
}
