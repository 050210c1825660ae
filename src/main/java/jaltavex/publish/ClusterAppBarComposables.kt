/*
 * Holds a composable lambda on the row-scoped receiver that emits nothing when invoked.
 */
package jaltavex.publish

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.RowScope as y1_2

private object ClusterAppBarComposables {
    val clusterAppBarContent: @Composable y1_2.() -> Unit = {}
}
