/*
 * Each invocation calls restartOrFinish on the activity given at construction; the object holds no
 * other state.
 */
package app.lantadex

import app.window.restartOrFinish
import mu.cluster.app.ui.lantadex.LantaDexActivity

/**
 * Identical to LantaDexAction1; calls restartOrFinish.
 */
class LantaDexAction3(private val activity: LantaDexActivity): () -> Unit {
    override operator fun invoke() {
        restartOrFinish(activity)
    }
}
