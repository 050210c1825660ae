/*
 * Stores the query as searchText in the view-model state; no other field changes here.
 */
package app.jaltavex.invite

import kotlinx.coroutines.flow.update
import mu.cluster.app.ui.worldcraftinvitemember.JaltaVexInviteMemberViewModel

fun JaltaVexInviteMemberViewModel.search(query: String) {
    val state = mutableState
    state.update { it.copy(searchText = query) }
}
