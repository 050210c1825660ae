/*
 * Holds one shared composable lambda, with a y1_2 receiver, that draws nothing.
 */
package app.welsatia

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.RowScope as y1_2

internal object ClusterAppBarSingletons {
    // Empty content passed to ClusterAppBar.
    val clusterAppBarContent: @Composable y1_2.() -> Unit = {  }
}
