package app.photoselect

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import mu.cluster.app.ui.photoselect.PhotoSelectActivity

/** Opens the photo picker ([PhotoSelectActivity]) through [launcher], which receives the picked photos. */
class ConsentManager {
    fun open(context: Context, launcher: ActivityResultLauncher<Intent>) {
        // Results go to whoever registered launcher. This call only starts the picker and returns
        // at once.
        launcher.launch(Intent(context, PhotoSelectActivity::class.java))
    }
}
