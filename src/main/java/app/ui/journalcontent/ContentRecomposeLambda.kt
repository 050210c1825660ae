/*
 * Recompose callback that ignores both arguments and calls JournalContentScaffold again.
 */
package app.ui.journalcontent

import androidx.compose.runtime.Composer

class ContentRecomposeLambda(val changed: Int) : Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, p2: Int) {
        JournalContentScaffold()
    }
}
