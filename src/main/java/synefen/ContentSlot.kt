/*
 * Wraps a composable that takes padding so it can be called like a function.
 */
package synefen

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

class ContentSlot(val content:  @Composable ((PaddingValues) -> Unit))
{
    @Composable operator fun invoke(it: PaddingValues) {
        content(it)
    }
}
