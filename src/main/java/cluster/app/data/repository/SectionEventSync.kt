/*
 * Fetches the event section page from the API and passes its sections to refreshSections for
 * EVENT; an unsuccessful response throws before any refresh.
 */
package cluster.app.data.repository

import cluster.app.data.repository.RepositoryDependencies as SectionRepository
import mu.cluster.app.model.SectionPageType
import mu.cluster.app.model.successOrThrow

class SectionEventSync(
    private val repository: SectionRepository,
){

    suspend operator fun invoke(){
        repository.apiClientWrapper.getSectionPage(SectionPageType.EVENT).successOrThrow().also {
            repository.refreshSections(it.sections, SectionPageType.EVENT)
        }
    }
}
