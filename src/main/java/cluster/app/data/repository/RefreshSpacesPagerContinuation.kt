/*
 * Refreshes all spaces for the pager by calling the repository with 0.
 */
package cluster.app.data.repository

class RefreshSpacesPagerContinuation(private val repository: HotSpaceRepository) {

    suspend fun run() {
        repository.refreshAllSpacesForPager(0)
    }
}
