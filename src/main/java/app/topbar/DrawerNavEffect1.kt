/*
 * Closes the given Material 3 drawer, suspending while the close runs.
 */
package app.topbar

import androidx.compose.material3.DrawerState as t1_2

suspend fun drawerNavEffect(drawerState: t1_2) {
    drawerState.close()
}
