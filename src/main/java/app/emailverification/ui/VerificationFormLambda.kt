/*
 * Captures the code, enabled flag, verification state and two callbacks, and replays a
 * CodeInputField call with them each time it is invoked with a composer.
 */
package app.emailverification.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import mu.cluster.app.ui.emailverification.EmailVerificationViewModel

internal class VerificationFormLambda(
    private val code: String,
    private val enabled: Boolean,
    private val state: EmailVerificationViewModel.VerificationState,
    private val onCodeChanged: (String) -> Unit,
    private val onSubmit: () -> Unit,
    private val changedBits: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Captured values go in by position in CodeInputField's parameter order; flags are
        // changedBits with bit 0 set, not the incoming changed.
        CodeInputField(
            code,
            enabled,
            state,
            onCodeChanged,
            onSubmit,
            composer = composer,
            changed = updateChangedFlags(changedBits or 1)
        )
    }

}
