/*
 * Serves as the space tab's PagingSource factory. Each invocation returns whatever getDao on the
 * repository's onlineHotContentDao provides.
 */
package hot

import androidx.paging.PagingSource
import mu.cluster.app.data.db.entity.OnlineHotContentEntity
import mu.cluster.app.ui.main.hot.HotViewModel

class SpaceTabQuery(private val viewModel: HotViewModel)
    : () -> PagingSource<Int, OnlineHotContentEntity> {

    override fun invoke(): PagingSource<Int, OnlineHotContentEntity> {
        val hotSpaceRepository = viewModel.hotSpaceRepository
        return hotSpaceRepository.onlineHotContentDao.getDao()
    }
}
