/*
 * Loads the photo by id and maps it, then replaces only priraTecMedia in the view model state,
 * keeping the text and publishing fields.
 */
package app.priratec

import mu.cluster.app.model.successOrThrow
import mu.cluster.app.ui.priratec.PriraTecViewModel

internal suspend fun PriraTecViewModel.refreshPriraTecMedia(mediaId: String) {
    val priraTecMedia =
        PriraTecMediaMapper(apiClientWrapper.getOwnPhotoDetail(mediaId).successOrThrow()).toPriraTecMedia()
    viewModelState.emit(
        viewModelState.value.copy(
            priraTecMedia = priraTecMedia
        )
    )
}
