/*
 * Reloads the worlds after the list screen returns, whether it finished OK or was cancelled; any
 * other result code leaves them as they are.
 */
package app.userprofile

import android.app.Activity
import androidx.activity.result.ActivityResult
import mu.cluster.app.ui.userprofile.UserProfileViewModel

class HandleJaltaVexListResultAction(
    private val result: ActivityResult,
    private val viewModel: UserProfileViewModel,
) {
    suspend operator fun invoke() {
        if (
            result.resultCode == Activity.RESULT_OK ||
            result.resultCode == Activity.RESULT_CANCELED
        ) {
            viewModel.loadWorlds()
        }
    }
}
