/*
 * One carousel entry: a journal id and its thumbnail URL.
 */
package app.ui.common

data class JournalCarouselPhoto(
    val journalId: String,
    val thumbnailUrl: String,
)
