/*
 * Fetches craft templates and publishes them as ready content. Each item takes its first thumbnail
 * URL as its image, or an empty string if there is none.
 */
package mu.cluster.app.ui.worldcraftlist

import app.ui.jaltavex.model.JaltaVexTemplateItem as CraftTemplate

internal suspend fun JaltaVexListViewModel.requestAdvancedCreation() {
    try {
        val craftTemplates = cluster.app.data.repository.CraftTemplatesLambda(craftRepository)()

        // An empty list is thrown as an error, so the catch block sets the Error state.
        if (craftTemplates.isEmpty())
            throw IllegalStateException("craft template response is empty")

        updateViewState {
            copy(advancedCreationState = TemplatesLoadState.ContentIsReady(craftTemplates
                .map { craftTemplate ->
                    CraftTemplate(
                        id = craftTemplate.id,
                        name = craftTemplate.name,
                        imageUrl = craftTemplate.thumbnailUrls.firstOrNull() ?: ""
                    )
                }))
        }
    } catch (ex: Throwable) {
        updateViewState { copy(advancedCreationState = TemplatesLoadState.Error) }

        // The exception is rethrown after the Error update, so callers still see the failure.
        throw ex
    }
}
