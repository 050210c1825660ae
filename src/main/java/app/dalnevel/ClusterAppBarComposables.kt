/*
 * Supplies a composable lambda on a RowScope receiver that emits no content.
 */
package app.dalnevel

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.RowScope as y1_2

val clusterAppBarComposable: @Composable y1_2.() -> Unit = {
}
