/*
 * Holds an empty row-scoped composable for an app bar content slot.
 */
package app.ui.ticketlist

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.RowScope as y1_2

/**
 * ClusterAppBar に渡す、何も表示しないコンテンツ。
 */
object ClusterAppBarComposables {
    val clusterAppBarContent: @Composable y1_2.() -> Unit = {
    }
}
