/*
 * Wraps an AvatarActivity as a no-argument function that calls restartOrFinish on it.
 */
package avatar

import app.window.restartOrFinish
import mu.cluster.app.ui.avatar.AvatarActivity

class AvatarActivityAction(private val activity: AvatarActivity) : () -> Unit {
    override fun invoke() {
        activity.restartOrFinish()
    }
}
