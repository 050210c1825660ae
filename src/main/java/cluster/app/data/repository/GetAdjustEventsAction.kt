/*
 * Returns all events from the repository's DAO on each invocation.
 */
package cluster.app.data.repository

class GetAdjustEventsAction(private val repository: SubProcessAdjustEventRepository) {
    suspend operator fun invoke() = repository.dao.getAllEvents()
}
