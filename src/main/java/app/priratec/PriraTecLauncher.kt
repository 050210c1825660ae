/*
 * Starts the post activity through a result launcher, so its outcome reaches that launcher's
 * callback. The args travel under the "EXTRA_DATA_ARGS" key, which the activity must read back
 * unchanged.
 */
package app.priratec

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import mu.cluster.app.ui.priratec.PriraTecActivity
import mu.cluster.app.ui.priratec.PriraTecActivityArgs as PriraTecNavArgs

object PriraTecLauncher {
    internal fun launch(context: Context, launcher: ActivityResultLauncher<Intent>, args: PriraTecNavArgs) {
        val priraTecIntent = Intent(context, PriraTecActivity::class.java).apply {
            putExtra("EXTRA_DATA_ARGS", args)
        }
        launcher.launch(priraTecIntent)
    }
}
