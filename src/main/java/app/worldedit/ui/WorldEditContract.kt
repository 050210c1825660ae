/*
 * Activity result contract that opens WorldEditActivity for a world id string and maps the
 * returned result code to Edited or None.
 */
package app.worldedit.ui

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import mu.cluster.app.ui.worldedit.WorldEditActivity

class WorldEditContract : ActivityResultContract<String, WorldEditResult>() {
    override fun createIntent(
        context: Context,
        input: String,
    ): Intent =
        Intent(context, WorldEditActivity::class.java).apply {
            putExtra("arg_wrs_id", input)
        }

    override fun parseResult(
        resultCode: Int,
        intent: Intent?,
    ): WorldEditResult {
        // Only result code 1 counts as Edited. RESULT_OK (-1), RESULT_CANCELED (0) and any other
        // code give None, and the returned intent is ignored.
        return if (resultCode == 1) {
            WorldEditResult.Edited
        } else {
            WorldEditResult.None
        }
    }
}
