/*
 * Loads up to ten of an event's journals into the photo carousel state by paging through the
 * journal list and mapping the results to photo models. Only the first load sets the carousel to
 * loading, and any failure sets it to error.
 */
package mu.cluster.app.ui.eventdetail

import kotlinx.coroutines.flow.update
import mu.cluster.api.models.JournalType as Journal
import mu.cluster.app.model.successOrThrow
import app.ui.common.CarouselState as JournalCarouselPhotoState

suspend fun EventDetailViewModel.refreshJournals(isFirstLoad: Boolean, wrsId: String) {
    // Show cached data when refreshing
    if (isFirstLoad) {
        viewModelState.update {
            it.copy(journalCarouselPhotoState = JournalCarouselPhotoState.Loading)
        }
    }

    try {
        // Fetch some journals
        val journalsInPlace: MutableList<Journal> = ArrayList()
        val maxJournals = 10
        val pageSize = 20
        var paging: String? = null
        // Pages of 20 are fetched until at least 10 journals are gathered or the next token is
        // null or empty. For example, pages of 4, 4 and 4 stop after the third page with 12
        // journals.
        do {
            val response = apiClient.getJournalsByEvent(wrsId, pageSize, paging).successOrThrow()
            journalsInPlace.addAll(response.journals)
            if (journalsInPlace.size >= maxJournals) {
                // Good number of journals
                break
            }
            paging = response.paging.nextToken
        } while (!paging.isNullOrEmpty())

        // Drop excessive number of photos
        val firstN = journalsInPlace.take(maxJournals)

        // Map to UIs
        val journalPhotoUis = with(dispatcher) { firstN.toJournalPhotoUis() }

        viewModelState.update {
            it.copy(journalCarouselPhotoState = JournalCarouselPhotoState.ContentIsReady(journalPhotoUis))
        }
    }
    catch (ex: Throwable) {
        viewModelState.update {
            it.copy(journalCarouselPhotoState = JournalCarouselPhotoState.Error)
        }

        throw ex
    }
}
