/*
 * Presents the view model's mutable state as a flow of content states. Each collection subscribes
 * to the source state flow and wraps the downstream collector in a mapping collector. That
 * collector turns every state into a content state and forwards it. Nothing is cached between
 * collections, so each collector gets its own subscription.
 */
package mu.cluster.app.ui.priratec

import app.priratec.PriraTecContentState
import app.priratec.PriraTecViewModelState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

internal class MappedStateFlow(
    private val source: MutableStateFlow<PriraTecViewModelState>
) : Flow<PriraTecContentState> {

    override suspend fun collect(collector: FlowCollector<PriraTecContentState>) {
        // Collection only ends when the collecting coroutine is cancelled, because a state flow
        // never completes.
        source.collect(MappingCollector(collector))
    }

    private class MappingCollector(
        private val collector: FlowCollector<PriraTecContentState>
    ) : FlowCollector<PriraTecViewModelState> {

        override suspend fun emit(value: PriraTecViewModelState) {
            val mediaId = value.mediaId
            // Reading the media into a local lets the else branch pass it as non-null.
            val priraTecMedia = value.priraTecMedia
            val bodyText = value.bodyText
            val isPublishing = value.isPublishing
            // A null priraTecMedia yields EssentialContentIsReady; any value yields
            // AllContentIsReady with the media attached.
            val outputState = when (priraTecMedia) {
                null -> PriraTecContentState.EssentialContentIsReady(mediaId, bodyText, isPublishing)
                else -> PriraTecContentState.AllContentIsReady(mediaId, priraTecMedia, bodyText, isPublishing)
            }

            // This suspends until downstream handles the state; meanwhile the source state flow
            // conflates newer values, so intermediate states may be skipped.
            collector.emit(outputState)
        }
    }
}
