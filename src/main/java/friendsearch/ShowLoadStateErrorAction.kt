/*
 * Emits one load error into the view model's loadStateErrorEvents for whatever collects that flow.
 */
package friendsearch

import mu.cluster.app.ui.friendsearch.FriendSearchViewModel

class ShowLoadStateErrorAction(
    private val model: FriendSearchViewModel,
    private val error: Throwable
) {
    suspend operator fun invoke() {
        model.loadStateErrorEvents.emit(error)
    }
}
