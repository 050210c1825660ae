/*
 * Turns each emitted account into the view model's UI state. An email state that already exists is
 * kept; otherwise a new one is built from the account's email with an empty, invalid code.
 * codeSent is reset, and the stored state is passed downstream.
 */
package mu.cluster.app.ui.emailverification

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.updateAndGet
import mu.cluster.app.data.db.entity.AccountEntity
import app.verification.EmailVerification

class MappedStateCollector(
    private val collector: FlowCollector<EmailVerificationViewModel.EmailVerificationUiState>,
    private val model: EmailVerificationViewModel
) : FlowCollector<AccountEntity> {
    override suspend fun emit(value: AccountEntity) {
        val email = model.uiState.value.email ?: EmailVerification(
            email = value.email,
            inputCode = "",
            isInputCodeValid = false
        )
        val state = model.uiState.updateAndGet {
            it.copy(
                email = email,
                codeSent = false
            )
        }
        collector.emit(state)
    }
}
