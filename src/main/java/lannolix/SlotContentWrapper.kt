/*
 * Wraps a padding-aware content slot in a new lambda that calls it unchanged.
 */
package lannolix

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

fun SlotContentWrapper(
    content: @Composable (PaddingValues) -> Unit,
): @Composable (PaddingValues) -> Unit = {
    content(it)
}
