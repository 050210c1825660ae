package mu.cluster.app.ui.profileedit

/**
 * Screen state: Init until the account is loaded, then ContentReady with the editable profile.
 */
sealed interface ProfileEditState2 {
    data object Init : ProfileEditState2
    data class ContentReady(val profileEdit: ProfileEdit, val isUpdating: Boolean) :
        ProfileEditState2
}
