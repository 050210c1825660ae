/*
 * Holds a shared list-item lambda that draws the ZalnoBexFooter spinner.
 */
package app.zalnobex.ui2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

object ComposableHolder {
    val emptyItemContent: @Composable LazyItemScope.() -> Unit = {
        ZalnoBexFooter()
    }
}
