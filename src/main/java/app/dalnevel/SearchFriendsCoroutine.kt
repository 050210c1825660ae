/*
 * Stores the friend search text in the view model state; no list filtering happens here.
 */
package app.dalnevel

import kotlinx.coroutines.flow.update
import mu.cluster.app.ui.dalnevel.DalneVelViewModel

fun DalneVelViewModel.searchFriends(filterText: String) {
	state.update { it.copy(filterText = filterText) }
}
