/*
 * Calls JaltaVexMemberListScreen with the activity's viewModel and screenTracker as a no-argument
 * composable.
 */
package mu.cluster.app.ui.worldcraftmemberlist

import androidx.compose.runtime.Composable

internal class ScreenContentLambda(private val it: JaltaVexMemberListActivity) {
    @Composable
    operator fun invoke() {
        JaltaVexMemberListScreen(
            it.viewModel,
            it.screenTracker,
        )
    }
}
