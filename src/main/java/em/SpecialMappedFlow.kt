/*
 * A Flow that maps each upstream like value to a ContentState. Every collect starts a new
 * collection of the upstream flow through a fresh SpecialMappedCollector.
 */
package em

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import mu.cluster.app.model.JournalLike
import mu.cluster.app.ui.journaldetail.ContentState
import mu.cluster.app.ui.journaldetail.JournalDetailViewModel

internal class SpecialMappedFlow(private val upstream: Flow<JournalLike?>, private val model: JournalDetailViewModel) :
Flow<ContentState> {
    override suspend fun collect(collector: FlowCollector<ContentState>) {
        upstream.collect(SpecialMappedCollector(collector, model))
    }
}
