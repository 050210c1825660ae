/*
 * Empty composable lambdas for a toolbar slot and a RowScope app bar slot.
 */
package em

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.RowScope as y1_2

val toolbarContent: @Composable () -> Unit = {}

val clusterAppBarContent: @Composable y1_2.() -> Unit = {}
