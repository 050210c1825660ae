package editresult

import androidx.activity.result.ActivityResultCallback
import com.google.android.material.snackbar.Snackbar
import mu.cluster.app.R
import mu.cluster.app.ui.worldcraftdetail.JaltaVexDetailActivity
import synefen.EditSaveState

/** Result of the craft edit screen: a saved edit shows the save message; the detail reloads on resume. */
class WorldCraftEditResultCallback(private val activity: JaltaVexDetailActivity) : ActivityResultCallback<EditSaveState> {
    override fun onActivityResult(result: EditSaveState) {
        if (result is EditSaveState.Edited) {
            Snackbar.make(
                activity.window.decorView,
                activity.getString(R.string.success_save_message),
                Snackbar.LENGTH_SHORT
            ).show()
        }
    }
}
