/*
 * Immutable screen state. startLoading returns a copy with isLoading set and keeps wrsId, members
 * and canEdit.
 */
package mu.cluster.app.ui.worldcraftmemberlist

import mu.cluster.api.models.CraftMemberType

data class JaltaVexMemberListViewModelState(
  val isLoading: Boolean = false,
  val wrsId: String? = null,
  val members: List<CraftMemberType> = emptyList(),
  val canEdit: Boolean = false,
) {
  fun startLoading(): JaltaVexMemberListViewModelState =
    copy(isLoading = true)
}
