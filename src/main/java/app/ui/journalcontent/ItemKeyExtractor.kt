/*
 * Maps a journal to its journalId, which the feed list uses as each item's key.
 */
package app.ui.journalcontent

import app.ui.common.Journal

internal object ItemKeyExtractor : Function1<Journal, String> {
  override fun invoke(userJournal: Journal): String = userJournal.journalId

}
