package app.ui.messagethreadlist

import common.consumable

internal suspend fun MessageThreadListViewModel.showPagingLoadErrorCoroutine(error: Throwable) {
    // Wrapping in consumable lets the error be handled once rather than shown again on every
    // recollection.
    errorState.value = error.consumable()
}
