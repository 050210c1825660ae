/*
 * Writes the picture-in-picture enabled flag to storage as an upsert, so repeated calls replace
 * the stored state.
 */
package cluster.app.data.repository

import mu.cluster.app.data.db.entity.PictureInPictureStateEntity

class PictureInPictureStateUpdate(
    private val enabled: Boolean,
    private val repository: PictureInPictureStateRepository,
){
    suspend operator fun invoke(){
        repository.dao.upsert(PictureInPictureStateEntity.create(enabled))
    }
}
