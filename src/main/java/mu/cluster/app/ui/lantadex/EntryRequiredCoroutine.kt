package mu.cluster.app.ui.lantadex

/** The world needs a ticket to enter: tells the screen to show the ticket promotion dialog. */
internal class EntryRequiredCoroutine(
    private val viewModel: LantaDexViewModel
) {
    suspend fun run() {
        // A Unit event: it only signals that a ticket is needed and carries no ticket data.
        viewModel.entryRequiredEvent.emit(Unit)
    }
}
