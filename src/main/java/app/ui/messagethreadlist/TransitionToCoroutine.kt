package app.ui.messagethreadlist

import common.consumable

internal suspend fun MessageThreadListViewModel.transitionToCoroutine(action: MessageThreadListAction) {
    // Consumable so a navigation action fires once and is not replayed after the screen
    // resubscribes.
    navigationState.value = action.consumable()
}
