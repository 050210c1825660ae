package app.profileedit.content

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda
import mu.cluster.app.ui.profileedit.DisplayNameValidation
import recompose.ComposerChangedFlags

/**
 * Holds the field arguments so the field can be recomposed later; the captured flags are reused
 * instead of the incoming changed value.
 */
internal class ProfileEditFieldsLambda(
    private val name: String,
    private val state: DisplayNameValidation,
    private val enabled: Boolean,
    private val onChange: (String) -> Unit,
    private val changedFlags: Int,
) : Lambda<Unit>(2), Function2<Composer?, Int, Unit> {
    /**
     * The changed argument is ignored; setting bit 0x1 forces the call to be treated as changed on
     * recomposition.
     */
    override fun invoke(composer: Composer?, changed: Int) {
        BioField(
            name,
            state,
            enabled,
            onChange,
            composer,
            ComposerChangedFlags.update(changedFlags or 0x1),
        )
    }
}
