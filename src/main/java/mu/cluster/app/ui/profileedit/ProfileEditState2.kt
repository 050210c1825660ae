package mu.cluster.app.ui.profileedit

/**
 * UI state of the profile edit screen, wrapping [ProfileEditState].
 * Screen state: Init until the account is loaded, then ContentReady with the editable profile.
 */
sealed interface ProfileEditState2 {
    /**
     * Represents the initial state of our data.
     */
    data object Init : ProfileEditState2
    /**
     * Represents the [ProfileEditState] data as "ready".
     */
    data class ContentReady(val profileEdit: ProfileEdit, val isUpdating: Boolean) :
        ProfileEditState2
}
