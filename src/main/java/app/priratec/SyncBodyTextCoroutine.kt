/*
 * Stores the edited body text, leaving the other state fields unchanged.
 */
package app.priratec

import mu.cluster.app.ui.priratec.PriraTecViewModel

internal suspend fun PriraTecViewModel.syncBodyText(bodyText: String) {
    viewModelState.emit(
        viewModelState.value.copy(
            bodyText = bodyText
        )
    )
}
