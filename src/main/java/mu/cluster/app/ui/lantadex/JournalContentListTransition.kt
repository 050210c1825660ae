/*
 * Emits a journal-list destination for the loaded world on portalChannel. It does nothing if no
 * world is loaded.
 */
package mu.cluster.app.ui.lantadex

import app.journal.JournalSource

internal suspend fun LantaDexViewModel.JournalContentListTransition() {
    val lantaDex = mutableState.value.lantaDex ?: return
    val destination = LantaDexViewModel.Destination.JournalContentList(
        JournalSource.World(
            wrsId = lantaDex.wrsId,
            title = lantaDex.name,
        ),
    )
    portalChannel.emit(destination)
}
