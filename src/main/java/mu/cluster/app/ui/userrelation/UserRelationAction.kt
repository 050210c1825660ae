package mu.cluster.app.ui.userrelation

/**
 * A sealed interface of user relation actions.
 */
sealed interface UserRelationAction {

    /**
     * Asks the screen to open the user with this username.
     */
    data class User(val username: String) : UserRelationAction

    /**
     * Asks the screen to close.
     */
    data object Finish : UserRelationAction
}
