package app.ui.userfollow

import list.ListState

class ResetListPositionAction(
    private val listState: ListState
) {
    suspend operator fun invoke() {
        // Resetting means returning to the first item, index 0.
        listState.scrollTo(0)
    }
}
