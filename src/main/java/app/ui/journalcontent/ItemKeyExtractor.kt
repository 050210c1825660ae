package app.ui.journalcontent

import app.ui.model.Journal

/**
 * Supplies the paging key for each journal: its id.
 */
internal object ItemKeyExtractor : Function1<Journal, String> {
  override fun invoke(userJournal: Journal): String = userJournal.journalId

}
