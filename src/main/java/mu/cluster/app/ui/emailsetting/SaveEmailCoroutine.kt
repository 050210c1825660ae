/*
 * Saves the typed email and picks the next screen. A verified, unchanged email finishes at once.
 * Any other input is patched, then the account is refreshed and a code requested before the
 * verification screen is shown.
 */
package mu.cluster.app.ui.emailsetting

import kotlinx.coroutines.flow.first
import mu.cluster.api.models.PatchMeUserPayload
import mu.cluster.app.model.successOrThrow
import mu.cluster.app.ui.emailsetting.EmailSettingViewModel.Destination

internal suspend fun EmailSettingViewModel.saveEmail() {
    val vmState = state.value
    val emailSetting = vmState.emailSetting ?: return
    if (accountEntityFlow.first()?.isEmailVerified == true && emailSetting.inputEmail == accountEntityFlow.first()?.email) {
        // スキップ
        transitionTo(Destination.FinishDestination)
    } else {
        run {
            apiClientWrapper.patchMe(
                PatchMeUserPayload(
                    email = emailSetting.inputEmail
                )
            )
        }.successOrThrow()
        accountRepository.refreshAccount()
        apiClientWrapper.requestVerificationCode().successOrThrow()
        transitionTo(Destination.EmailVerificationDestination)
    }
}
