/*
 * Opens the user relation activity for one user, putting the user ID and the index of the first
 * tab to show into the launch intent; the view model reads both extras back from its saved state.
 */
package mu.cluster.app.ui.userrelation

import android.content.Intent
import android.content.Context as c_2

/**
 * A navigator for Intent to [UserRelationActivity]
 */
object UserRelationNavigator {

    /**
     * Opens on the followers tab.
     */
    @JvmStatic
    fun start(context: c_2, userId: String) {

        Intent(context, UserRelationActivity::class.java)
            .apply {

                putExtra("EXTRA_DATA_USER_ID", userId)
                putExtra(
                    "EXTRA_DATA_INITIAL_PAGE_INDEX",
                    UserRelationState.Tab.Followers.index
                )
            }
            .also(context::startActivity)
    }

    /**
     * Opens on the follows tab, which is also the tab the view model picks when no index is given.
     */
    @JvmStatic
    fun startDefault(context: c_2, userId: String) {

        Intent(context, UserRelationActivity::class.java)
            .apply {

                putExtra("EXTRA_DATA_USER_ID", userId)
                putExtra(
                    "EXTRA_DATA_INITIAL_PAGE_INDEX",
                    UserRelationState.Tab.Following.index
                )
            }
            .also(context::startActivity)
    }
}
