/*
 * Launches the publish activity with an id string stored under the arg_wrs_id extra, then maps the
 * activity's result back to a PublishTarget.
 */
package jaltavex.publish

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import jaltavex.publish.PublishTarget.PublishAndPlayTarget
import cluster.app.ui.worldcraftpublish.JaltaVexPublishActivity

class PublishAndPlayContract : ActivityResultContract<String, PublishTarget>() {
    override fun createIntent(context: Context, input: String) =
        Intent(context, JaltaVexPublishActivity::class.java).also {
            it.putExtra("arg_wrs_id", input)
        }

    override fun parseResult(resultCode: Int, intent: Intent?) = when (resultCode) {
        // Only result code 1 yields a play target, and a null intent or missing extra gives an
        // empty id; any other code, including the standard OK (-1) and canceled (0), maps to
        // NonePublishTarget.
        1 -> PublishAndPlayTarget(
            wrsId = intent?.getStringExtra("arg_wrs_id").orEmpty()
        )
        else -> PublishTarget.NonePublishTarget
    }
}
