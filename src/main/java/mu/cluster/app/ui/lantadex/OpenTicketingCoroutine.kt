/*
 * Navigates to ticketing for the loaded world's wrsId, or with an empty id when no world or id is
 * loaded.
 */
package mu.cluster.app.ui.lantadex

internal class OpenTicketingCoroutine(
    private val viewModel: LantaDexViewModel,
) {
    suspend operator fun invoke() {
        with(viewModel) {
            viewModel.navigate(LantaDexViewModel.Destination.Ticketing(wrsId = mutableState.value.lantaDex?.wrsId.orEmpty()))
        }
    }
}
