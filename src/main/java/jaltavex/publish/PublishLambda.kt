/*
 * Runs one publish: it flags the state as publishing, starts the request and a minimum-duration
 * delay as concurrent children, waits for both, then marks the state published with the returned
 * world id and web URL.
 */
package jaltavex.publish

import android.content.Context
import cluster.app.ui.worldcraftpublish.JaltaVexPublishViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.update

internal class PublishLambda (
    private val viewModel: JaltaVexPublishViewModel,
    private val context: Context
) {
    suspend operator fun CoroutineScope.invoke() {
        viewModel.state.update { it.copy(isPublishing = true) }

        // Snapshot taken after the flag is set; both children read this copy, so edits made during
        // the request are not sent.
        val state = viewModel.state.value
        val responseDeferred = async { PublishRequestLambda(viewModel, context, state)() }

        val minimumPublishLoadingDurationJob = async { PublishDelayLambda(state)() }

        // awaitAll rethrows the first failure, so the final update runs only once both children
        // succeed.
        listOf(minimumPublishLoadingDurationJob, responseDeferred).awaitAll()

        responseDeferred.await().also {
            viewModel.state.update { viewModelState ->
                viewModelState.copy(
                    isPublishing = false,
                    isPublished = true,
                    publishedWorldWrsId = it.worldRoomSetId,
                    webUrl = it.webUrl,
                )
            }
        }
    }
}
