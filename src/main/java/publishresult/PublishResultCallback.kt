package publishresult

import androidx.activity.result.ActivityResultCallback
import app.analytics2.Destination
import app.lantadex.LantaDexLauncher
import jaltavex.publish.PublishTarget
import mu.cluster.app.ui.lantadex.EntryDetail
import mu.cluster.app.ui.worldcraftdetail.JaltaVexDetailActivity

/**
 * Result of the publish screen opened from the craft detail: "publish and play" opens the published
 * world with entry requested; closing without it does nothing.
 */
class PublishResultCallback(private val activity: JaltaVexDetailActivity) : ActivityResultCallback<PublishTarget> {
    override fun onActivityResult(result: PublishTarget) {
        // Every other result is ignored.
        if (result is PublishTarget.PublishAndPlayTarget) {
            // The true flag asks for entry as the published world opens.
            LantaDexLauncher.start(activity, EntryDetail.WrsDetail(true, Destination.JaltaVexDetail, result.wrsId))
        }
    }
}
