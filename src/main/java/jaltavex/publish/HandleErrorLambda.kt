/*
 * Forwards a caught error to the view model's error channel, suspending while emit runs.
 */
package jaltavex.publish

import cluster.app.ui.worldcraftpublish.JaltaVexPublishViewModel

internal class HandleErrorLambda (
    private val viewModel: JaltaVexPublishViewModel,
    private val error: Throwable,
) {
    suspend operator fun invoke() {
        viewModel.errorChannel.emit(error)
    }
}
