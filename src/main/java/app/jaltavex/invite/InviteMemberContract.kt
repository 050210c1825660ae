/*
 * Opens the invite-member activity for an ID string and turns its result code into an InviteState.
 */
package app.jaltavex.invite

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import mu.cluster.app.ui.worldcraftinvitemember.JaltaVexInviteMemberActivity

class InviteMemberContract : ActivityResultContract<String, InviteState>() {

    override fun createIntent(context: Context, input: String): Intent {
        return Intent(context, JaltaVexInviteMemberActivity::class.java).apply {
                // The input string travels to the activity under the ARG_WRS_ID extra.
                putExtra("ARG_WRS_ID", input)
            }
    }

    override fun parseResult(resultCode: Int, intent: Intent?): InviteState {
        // Only result code 1 maps to Invited; every other code maps to None, and the returned
        // intent is never read.
        return if (resultCode == 1) {
            InviteState.Invited
        } else {
            InviteState.None
        }
    }
}
