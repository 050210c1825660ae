/*
 * Starts UserProfileActivity for a username.
 */
package app.userprofile

import android.content.Context
import android.content.Intent
import mu.cluster.app.ui.userprofile.UserProfileActivity

object UserProfileNavigator {

    fun open(context: Context, username: String) {
        context.startActivity(
            Intent(context, UserProfileActivity::class.java).apply {
                // The activity must read the name back under this same extra key.
                putExtra("EXTRA_DATA_USERNAME", username)
            }
        )
    }
}
