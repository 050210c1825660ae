package mu.cluster.app.ui.emailverification

import kotlinx.coroutines.flow.update
import mu.cluster.app.model.successOrThrow

/**
 * codeSent is set to true only after successOrThrow returns, so a failed request throws and
 * shows no sent notice.
 */
suspend fun EmailVerificationViewModel.requestVerificationMailCoroutine() {
    val result = apiClient.requestVerificationCode()
    result.successOrThrow()

    uiState.update {
        it.copy(codeSent = true)
    }
}
