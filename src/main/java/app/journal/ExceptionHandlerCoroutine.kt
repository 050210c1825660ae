/*
 * Wraps a caught error as a consumable and emits it into the view model's contentState.
 */
package app.journal

import app.ui.common.wrapByConsumable as create
import mu.cluster.app.ui.journalcontentlist.JournalContentListViewModel

private class ExceptionHandlerCoroutine(
	private val viewModel: JournalContentListViewModel,
	private val error: Throwable,
) {
	suspend operator fun invoke() {
		viewModel.contentState.emit(error.create())
	}
}
