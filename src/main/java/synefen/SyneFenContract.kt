/*
 * Starts the edit activity with an id and turns the code it finishes with into an EditSaveState.
 */
package synefen

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import mu.cluster.app.ui.synefen.SyneFenActivity

class SyneFenContract: ActivityResultContract<String, EditSaveState>() {

    override fun createIntent(context: Context, input: String): Intent {
        // The id travels as the arg_wrs_id extra, so the activity must read it under that same
        // key.
        return Intent(context, SyneFenActivity::class.java).putExtra("arg_wrs_id", input)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): EditSaveState {
        return when (resultCode) {
            // Only RESULT_FIRST_USER means saved; RESULT_OK, RESULT_CANCELED and any other code
            // give None.
            Activity.RESULT_FIRST_USER -> EditSaveState.Edited
            else -> EditSaveState.None
        }
    }

}
