package mu.cluster.app.ui.profileedit

/**
 * UI state of the profile edit screen, wrapping [ProfileEditState].
 */
sealed interface ProfileEditState2 {

    /**
     * Represents the initial state of our data.
     */
    data object Init : ProfileEditState2

    /**
     * Represents the [ProfileEditState] data as "ready".
     */
    data class ContentIsReady(
        val profileEdit: ProfileEditState,
        val isUpdating: Boolean,
    ) : ProfileEditState2

}
