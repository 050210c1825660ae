/*
 * Media URL, share-enabled flag and loading flag for a journal preview.
 */
package app.ui.journalpreview

data class ContentIsReady(
  val mediaUrl: String,
  val isShareMediaEnabled: Boolean,
  val isLoading: Boolean
)
