/*
 * Clears all stored picture-in-picture state rows through the repository's DAO.
 */
package cluster.app.data.repository

class PictureInPictureDeleteLambda(
    private val repository: PictureInPictureStateRepository
) {
    suspend operator fun invoke() {
        repository.dao.deleteAll()
    }
}
