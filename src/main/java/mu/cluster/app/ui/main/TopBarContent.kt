/*
 * Composable lambda object that renders only a SnackbarHost, where snackbars posted to the given
 * state appear.
 */
package mu.cluster.app.ui.main

import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable

internal class TopBarContent(private val topBarState: SnackbarHostState) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        SnackbarHost(topBarState)
    }
}
