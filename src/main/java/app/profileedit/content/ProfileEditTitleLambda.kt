package app.profileedit.content

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda
import recompose.ComposerChangedFlags

/**
 * Captures a section title and its flags so the title can be redrawn later in recomposition.
 */
internal class ProfileEditTitleLambda(
    private val title: String,
    private val flags: Int,
) : Lambda<Unit>(2), Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, changed: Int) {
        // Setting bit 0x1 forces recomposition; the incoming changed value goes unused.
        SectionTitle(ComposerChangedFlags.update(flags or 0x1), composer, title)
    }
}
