/*
 * Publishes a paging load error to loadingState, wrapped via wrapByConsumable, replacing any
 * previous value.
 */
package app.ui.messagethreadlist

import app.ui.common.wrapByConsumable as consumable
import mu.cluster.app.ui.messagethreadlist.MessageThreadListViewModel

internal suspend fun MessageThreadListViewModel.showPagingLoadErrorCoroutine(error: Throwable) {
    loadingState.value = error.consumable()
}
