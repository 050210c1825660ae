/*
 * Captures a name, its DisplayNameValidation state, an enabled flag and a change callback, and
 * passes all four to BioField each time the composable lambda is invoked.
 */
package app.profileedit.content

import androidx.compose.runtime.Composable
import mu.cluster.app.ui.profileedit.DisplayNameValidation

internal class ProfileEditFieldsLambda(
    private val name: String,
    private val state: DisplayNameValidation,
    private val enabled: Boolean,
    private val onChange: (String) -> Unit,
    private val changedFlags: Int,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        BioField(
            name,
            state,
            enabled,
            onChange,
        )
    }
}
