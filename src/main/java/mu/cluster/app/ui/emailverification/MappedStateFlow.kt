/*
 * A cold flow that, once collected, collects the account flow through MappedStateCollector, so
 * each account both updates the view model's UI state and emits it.
 */
package mu.cluster.app.ui.emailverification

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import mu.cluster.app.data.db.entity.AccountEntity

class MappedStateFlow(
    private val upstream: Flow<AccountEntity>,
    private val model: EmailVerificationViewModel
) : Flow<EmailVerificationViewModel.EmailVerificationUiState> {
    override suspend fun collect(
        collector: FlowCollector<EmailVerificationViewModel.EmailVerificationUiState>
    ) {
        upstream.collect(MappedStateCollector(collector, model))
    }
}
