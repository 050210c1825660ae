package ui.userrelation.data

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.RowScope as AppBarScope

object AppBarContent {
    // Empty app bar slot: it draws nothing.
    @JvmField
    val appBarContent: @Composable AppBarScope.() -> Unit = {
    }
}
