package app.ui.screen

import androidx.compose.runtime.Composer
import g0.a0_2
import mu.cluster.app.ui.languagesetting.TitleText

// Restart lambda: re-runs TitleText when its recompose scope is invalidated
class LanguageSubtitleLambda(val text: String, val changed: Int) : (Composer, Int) -> Unit {
    /**
     * As in the other restart lambdas, the captured changed value with its low bit set is passed
     * on, not changedFlags.
     */
    override fun invoke(composer: Composer, changedFlags: Int) {
        TitleText(a0_2.b(changed or 1), composer, text)
    }
}
