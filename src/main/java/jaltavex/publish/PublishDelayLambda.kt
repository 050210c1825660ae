/*
 * Suspends for two seconds when the publish type is Publish, and otherwise returns at once.
 */
package jaltavex.publish

import cluster.app.ui.worldcraftpublish.PublishType
import cluster.app.ui.worldcraftpublish.JaltaVexPublishViewModelState
import kotlinx.coroutines.delay

internal class PublishDelayLambda (
    private val state: JaltaVexPublishViewModelState
) {
    suspend operator fun invoke() {
        if (state.publishType is PublishType.Publish) {
            // Runs alongside the request, so loading lasts at least this long.
            delay(2_000)
        }
    }
}
