/*
 * Zero-argument click handler that hands its bound journal to the report callback given at
 * construction.
 */
package app.ui.journalcontent

import app.ui.common.Journal

class ReportClickAction : Function0<Unit> {
  val callback: (Journal) -> Unit

  val item: Journal

  override fun invoke() {
    this.callback.invoke(this.item)
  }

  constructor(callback: (Journal) -> Unit, journal: Journal) {
    this.callback = callback
    this.item = journal
  }

}
