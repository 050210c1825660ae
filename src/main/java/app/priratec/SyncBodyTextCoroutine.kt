package app.priratec

import mu.cluster.app.ui.priratec.PriraTecViewModel

suspend fun PriraTecViewModel.syncBodyText(bodyText: String) {
    // Replaces only bodyText and keeps the other fields.
    state.emit(
        state.value.copy(
            bodyText = bodyText
        )
    )
}
