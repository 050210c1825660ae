package mu.cluster.app.ui.friendsearch

import kotlinx.coroutines.CoroutineScope

/** Emits the given destination to the view model's destination events. */
class TransitionToCoroutine(
    private val viewModel: FriendSearchViewModel,
    private val destination: FriendSearchViewModel.Destination,
) : suspend (CoroutineScope) -> Unit {
  /**
   * The scope argument is unused; emit suspends until the destination events flow accepts the
   * value.
   */
  override suspend fun invoke(scope: CoroutineScope) {
    viewModel.navigationEvents.emit(destination)
  }
}
