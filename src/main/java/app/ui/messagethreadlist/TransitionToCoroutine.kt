/*
 * Publishes a navigation action to navigationState, wrapped via wrapByConsumable; each call
 * replaces the previous value.
 */
package app.ui.messagethreadlist

import app.ui.common.wrapByConsumable as consumable
import mu.cluster.app.ui.messagethreadlist.MessageThreadListViewModel
import mu.cluster.app.ui.messagethreadlist.MessageThreadListAction

internal suspend fun MessageThreadListViewModel.transitionToCoroutine(action: MessageThreadListAction) {
    navigationState.value = action.consumable()
}
