/*
 * Zero-argument click handler that passes the bound journal's author to the callback given at
 * construction.
 */
package app.ui.journalcontent

import app.ui.common.Journal

class AuthorClickAction : Function0<Unit> {
  val callback: (Journal.Author) -> Unit

  val item: Journal

  override fun invoke() {
    this.callback.invoke(this.item.author)
  }

  constructor(callback: (Journal.Author) -> Unit, journal: Journal) {
    this.callback = callback
    this.item = journal
  }

}
