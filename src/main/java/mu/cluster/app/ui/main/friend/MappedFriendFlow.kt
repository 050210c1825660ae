/*
 * Cold flow adapter. Each collect subscribes to the friend users source anew and lets
 * MappingCollector turn every list it emits into a UiState.
 */
package mu.cluster.app.ui.main.friend

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import cluster.app.data.repository.FriendUsersFlow
import mu.cluster.app.ui.main.friend.FriendViewModel.UiState

internal class MappedFriendFlow(
  private val source: FriendUsersFlow,
  private val model: FriendViewModel
) : Flow<UiState> {

  override suspend fun collect(collector: FlowCollector<UiState>) {
    source.collect(MappingCollector(collector = collector, model = model))
  }
}
