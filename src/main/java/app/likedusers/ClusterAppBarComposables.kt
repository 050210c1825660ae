package app.likedusers

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.RowScope as y1_2

/**
 * Holds the shared composable lambda passed as ClusterAppBar content; it draws nothing.
 */
internal object ClusterAppBarComposables {
    /**
     * Takes the app bar's row scope and emits nothing.
     */
    val clusterAppBar: @Composable y1_2.() -> Unit = {
    }
}
