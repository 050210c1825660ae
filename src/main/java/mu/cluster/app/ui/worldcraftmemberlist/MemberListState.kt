/*
 * The two member-list states. LoadingState is never editable, while MemberList is editable exactly
 * when its canEdit flag is true.
 */
package mu.cluster.app.ui.worldcraftmemberlist

import mu.cluster.api.models.CraftMemberType

sealed interface MemberListState {
  val isEditable: Boolean

  object LoadingState : MemberListState {
    override val isEditable: Boolean get() = false
    override fun toString(): String = "Loading"
  }

  data class MemberList(
    val wrsId: String,
    val members: List<CraftMemberType>,
    val canEdit: Boolean,
  ) : MemberListState {
    override val isEditable: Boolean get() = canEdit
  }
}
