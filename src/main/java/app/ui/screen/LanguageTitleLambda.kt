package app.ui.screen

import androidx.compose.runtime.Composer
import g0.a0_2
import mu.cluster.app.ui.languagesetting.SubtitleText

// Restart lambda: re-runs SubtitleText when its recompose scope is invalidated
class LanguageTitleLambda(val text: String, val changed: Int) : (Composer, Int) -> Unit {
    /**
     * The low bit of the stored changed flags is set before passing them on; the incoming
     * changedFlags is not used.
     */
    override fun invoke(composer: Composer, changedFlags: Int) {
        SubtitleText(a0_2.b(changed or 1), composer, text)
    }
}
