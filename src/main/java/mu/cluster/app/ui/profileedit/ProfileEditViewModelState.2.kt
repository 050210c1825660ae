/*
 * Edit screen state: the editable profile, null by default, plus a flag that updateAccount sets
 * while a save runs.
 */
package mu.cluster.app.ui.profileedit

data class ProfileEditViewModelState(
  val profileEdit: ProfileEditState? = null,
  val isUpdating: Boolean = false
)
