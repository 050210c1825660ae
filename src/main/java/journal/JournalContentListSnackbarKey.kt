package journal

import app.ui.common.SnackbarMessage2

/**
 * Picks, from the postponed snackbar messages (e.g. "journal deleted" posted by the journal detail
 * screen before it finishes), the ones the journal list shows.
 */
object JournalContentListSnackbarKey : (Any?) -> SnackbarMessage2.Default? {
    override fun invoke(message: Any?): SnackbarMessage2.Default? = message as? SnackbarMessage2.Default
}
