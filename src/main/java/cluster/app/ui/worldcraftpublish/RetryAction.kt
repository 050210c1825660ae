/*
 * Function object that asks the view model to navigate to the Finish destination when invoked.
 */
package cluster.app.ui.worldcraftpublish

class RetryAction(
    private val viewModel: JaltaVexPublishViewModel,
) : () -> Unit {
    override operator fun invoke() = viewModel.navigate(JaltaVexPublishViewModel.Destination.Finish)
}
