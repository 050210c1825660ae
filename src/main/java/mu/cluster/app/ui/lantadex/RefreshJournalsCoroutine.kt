/*
 * Loads up to ten journals for a world into the view model's journal carousel state. It pages the
 * API twenty at a time until at least ten are collected or the cursor is null or empty. Loading is
 * shown only when isInitState is true. Any failure sets the carousel to Error and is rethrown to
 * the caller.
 */
package mu.cluster.app.ui.lantadex

import app.ui.common.CarouselState as JournalCarouselPhotoState
import kotlinx.coroutines.flow.update
import mu.cluster.api.models.JournalType as Journal
import mu.cluster.app.model.successOrThrow

internal suspend fun LantaDexViewModel.refreshJournals(worldId: String, isInitState: Boolean) {
    if (isInitState) {
        mutableState.update {
            it.copy(
                journalCarouselPhotoState = JournalCarouselPhotoState.Loading,
            )
        }
    }

    try {
        val journals = mutableListOf<Journal>()
        var nextToken: String? = null

        // If the first page returns 4 journals and a token, another page is fetched; reaching 24
        // ends the loop and take(10) keeps the first ten.
        do {
            val resp = apiClient.getJournalsByWorld(
                worldId = worldId,
                limit = 20,
                cursor = nextToken,
            ).successOrThrow()
            val journalsByWorld = resp.journals
            journals.addAll(journalsByWorld)
            nextToken = resp.paging.nextToken
        } while (journals.size < 10 && !nextToken.isNullOrEmpty())

        mutableState.update {
            it.copy(
                journalCarouselPhotoState = JournalCarouselPhotoState.ContentIsReady(
                    journals = journalMapper.map(journals.take(10)),
                )
            )
        }
    } catch (e: Throwable) {
        mutableState.update { it.copy(journalCarouselPhotoState = JournalCarouselPhotoState.Error) }
        throw e
    }
}
