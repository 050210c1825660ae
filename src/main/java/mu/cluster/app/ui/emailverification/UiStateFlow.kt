/*
 * A cold flow that maps UI states to screen states by collecting its upstream through
 * UiStateCollector; nothing runs until it is collected.
 */
package mu.cluster.app.ui.emailverification

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UiStateFlow(
    private val upstream: Flow<EmailVerificationViewModel.EmailVerificationUiState>
) : Flow<EmailVerificationViewModel.EmailVerificationScreenState> {
    override suspend fun collect(
        collector: FlowCollector<EmailVerificationViewModel.EmailVerificationScreenState>
    ) {
        upstream.collect(UiStateCollector(collector))
    }
}
