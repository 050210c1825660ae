package app.journal.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class JournalContentComposable2(
    private val changed: Int,
) : (Composer, Int) -> Unit {
    // Re-runs the scaffold with the caller's change flags.
    override fun invoke(composer: Composer, flags: Int) {
        // Bit 1 forces recomposition of the scaffold; incoming flags are ignored in favour of the
        // stored ones.
        PhotoContentResolver.JournalScaffold(composer, updateChangedFlags(changed or 1))
    }
}
