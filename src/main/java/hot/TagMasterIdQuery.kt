/*
 * Serves as a PagingSource factory for a single tagMasterId. Each invocation asks
 * onlineHotContentDao.findByKey for a source, using the id fixed at construction.
 */
package hot

import androidx.paging.PagingSource
import mu.cluster.app.data.db.entity.OnlineHotContentEntity
import mu.cluster.app.ui.main.hot.HotViewModel

class TagMasterIdQuery(
    private val viewModel: HotViewModel,
    private val tagMasterId: String
) : () -> PagingSource<Int, OnlineHotContentEntity> {

    override fun invoke(): PagingSource<Int, OnlineHotContentEntity> {
        val dao = viewModel.hotSpaceRepository.onlineHotContentDao
        return dao.findByKey(tagMasterId)
    }
}
