/*
 * Callable wrapper that forwards one CommunityGuide action to the detail view model.
 */
package mu.cluster.app.ui.worldcraftdetail

internal class OpenGuidelinePageCoroutine(
    private val viewModel: JaltaVexDetailViewModel,
) {
    operator fun invoke() {
        viewModel.onAction(JaltaVexDetailViewModel.Action.CommunityGuide)
    }
}
