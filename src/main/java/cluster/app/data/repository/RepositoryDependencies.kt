/*
 * Bundles two coroutine dispatchers, the API client wrapper and the section DAO for repositories
 * to share.
 */
package cluster.app.data.repository

import app.data.dao.SectionSaver
import kotlinx.coroutines.CoroutineDispatcher

class RepositoryDependencies(
    val scope: CoroutineDispatcher,
    val ioScope: CoroutineDispatcher,
    val apiClientWrapper: ApiClientWrapper,
    val dao: SectionSaver,
)
