/*
 * Returns a new lambda that passes the paddings to content unchanged.
 */
package app.worldedit.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

fun PaddedContent(content: @Composable (PaddingValues) -> Unit): @Composable (PaddingValues) -> Unit =
    { paddings -> content(paddings) }
