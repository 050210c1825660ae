/*
 * Adds friendId to the selected IDs, or removes it if already selected, in one state update whose
 * lambda may rerun on contention.
 */
package app.jaltavex.invite

import kotlinx.coroutines.flow.update
import mu.cluster.app.ui.worldcraftinvitemember.JaltaVexInviteMemberViewModel

fun JaltaVexInviteMemberViewModel.toggleSelection(friendId: String) {
    val state = mutableState
    state.update {
        if (it.selectedUserIds.contains(friendId)) {
            // Removal drops every copy and adding appends at the end, so ["a","b"] with "c" gives
            // ["a","b","c"], with "a" gives ["b"].
            val updatedList = it.selectedUserIds.filter { it2 -> it2 != friendId }
            it.copy(selectedUserIds = updatedList)
        } else {
            val updatedList = arrayListOf<String>().apply {
                it.selectedUserIds.forEach { memb ->
                    add(memb)
                }
                add(friendId)
            }
            it.copy(selectedUserIds = updatedList)
        }
    }
}
