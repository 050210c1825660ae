package app.priratec

import mu.cluster.app.model.successOrThrow
import mu.cluster.app.ui.priratec.PriraTecViewModel

/**
 * A failed request throws out of this function and the state is left as it was.
 */
suspend fun PriraTecViewModel.refreshPriraTecMedia(mediaId: String) {
    val priraTecMedia =
        PriraTecMediaMapper(apiClient.getOwnPhotoDetail(mediaId).successOrThrow()).toPriraTecMedia()
    // Read-then-emit is not atomic, so a concurrent emit can be overwritten.
    state.emit(
        state.value.copy(
            priraTecMedia = priraTecMedia
        )
    )
}
