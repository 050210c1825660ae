/*
 * Zero-argument click handler that passes only the bound journal's journalId to the callback given
 * at construction.
 */
package app.ui.journalcontent

import app.ui.common.Journal

class JournalClickAction : Function0<Unit> {
  val callback: (String) -> Unit

  val item: Journal

  override fun invoke() {
    this.callback.invoke(this.item.journalId)
  }

  constructor(callback: (String) -> Unit, journal: Journal) {
    this.callback = callback
    this.item = journal
  }

}
