/*
 * Reads picture-in-picture flags from the stored state through the DAO; a missing state row reads
 * as false for both checks.
 */
package cluster.app.data.repository

import app.data.dao.AbstractPictureInPictureStateDao
import kotlinx.coroutines.CoroutineDispatcher

class PictureInPictureStateRepository(
    val dispatcher: CoroutineDispatcher,
    val dao: AbstractPictureInPictureStateDao,
) {

    suspend fun canPutPortal(): Boolean {
        return dao.getState()?.canPutPortal == true
    }

    suspend fun isPipModeActivated(): Boolean {
        return dao.getState()?.isPictureInPictureMode == true
    }
}
