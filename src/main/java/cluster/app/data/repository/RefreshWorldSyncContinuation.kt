/*
 * Fetches the world section page, unwraps it with successOrThrow, then saves its sections as WORLD
 * entities through refreshSections.
 */
package cluster.app.data.repository

import cluster.app.data.repository.RepositoryDependencies as SectionRepository
import kotlinx.coroutines.withContext
import mu.cluster.app.model.SectionPageType
import mu.cluster.app.model.successOrThrow

suspend fun SectionRepository.refreshWorldSync() {
    val res = apiClientWrapper.getSectionPage(SectionPageType.WORLD).successOrThrow()
    // Saving runs in the scope context, while the fetch runs in the caller's.
    withContext(scope) {
        refreshSections(res.sections, SectionPageType.WORLD)
    }
}
