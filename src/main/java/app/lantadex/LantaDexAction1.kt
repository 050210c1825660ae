/*
 * When invoked, it passes the activity it was built with to restartOrFinish.
 */
package app.lantadex

import app.window.restartOrFinish
import mu.cluster.app.ui.lantadex.LantaDexActivity

class LantaDexAction1(private val activity: LantaDexActivity): () -> Unit {
    override operator fun invoke() {
        restartOrFinish(activity)
    }
}
