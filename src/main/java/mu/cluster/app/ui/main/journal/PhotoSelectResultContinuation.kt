/*
 * After a photo selection result, calls pruneOutdated on the Friend tab, but only when the result
 * code is RESULT_OK.
 */
package mu.cluster.app.ui.main.journal

import android.app.Activity
import androidx.activity.result.ActivityResult

internal suspend fun JournalViewModel.handlePhotoSelectAndPriraTecResult(result: ActivityResult) {
    if (result.resultCode == Activity.RESULT_OK) {
        pruneOutdated(JournalTab.Friend)
    }
}
