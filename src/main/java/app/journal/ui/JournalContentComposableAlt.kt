package app.journal.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class JournalContentComposableAlt(
    private val changed: Int,
) : (Composer, Int) -> Unit {
    // Re-runs the loading indicator with the caller's change flags.
    override fun invoke(composer: Composer, flags: Int) {
        // Bit 1 forces recomposition of the indicator; incoming flags are ignored in favour of the
        // stored ones.
        PhotoContentResolver.LoadingIndicator(composer, updateChangedFlags(changed or 1))
    }
}
