/*
 * Preview state defaulting to an empty URL, sharing off and not loading.
 */
package app.ui.journalpreview

data class JournalMediaPreviewViewModelState(
  val mediaUrl: String = "",
  val isShareMediaEnabled: Boolean = false,
  val isLoading: Boolean = false
)
