/*
 * Raw view-model state; profileEdit stays null until the account loads.
 */
package mu.cluster.app.ui.profileedit

data class ProfileEditViewModelState(
    val profileEdit: ProfileEdit? = null,
    val isUpdating: Boolean = false,
)
