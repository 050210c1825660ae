/*
 * Checks new input against Android's email pattern and writes it into state with its validity,
 * keeping the stored email and verified flag. Input is ignored while emailSetting is null.
 */
package mu.cluster.app.ui.emailsetting

import android.util.Patterns
import app.account.EmailSetting
import kotlinx.coroutines.flow.update
import mu.cluster.app.ui.emailsetting.EmailSettingViewModel.ViewModelState

internal fun EmailSettingViewModel.updateEmailInput(newInput: String) {
    val emailSetting = state.value.emailSetting
    if (emailSetting == null) return
    val isValid = newInput.isNotEmpty() && Patterns.EMAIL_ADDRESS.matcher(newInput).matches()
    state.update {
        // Built from the snapshot read at the top, not from the value passed to the update lambda.
        ViewModelState(
            EmailSetting(
                isEmailVerified = emailSetting.isEmailVerified,
                isInputEmailValid = isValid,
                email = emailSetting.email,
                inputEmail = newInput
            )
        )
    }
}
