/*
 * Wraps the activity as a two-argument composable-style function that renders the invite route
 * with the activity's view model and screen tracker.
 */
package mu.cluster.app.ui.worldcraftinvitemember

import androidx.compose.runtime.Composer

internal class JaltaVexInviteMemberActivityContent(
    private val activity: JaltaVexInviteMemberActivity,
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) = JaltaVexInviteMemberRoute(
        viewModel = activity.viewModel,
        screenTracker = activity.screenTracker,
    )
}
