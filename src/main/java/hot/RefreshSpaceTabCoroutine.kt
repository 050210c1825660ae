/*
 * Supplies a suspending block for the Hot view model, and its scope argument is unused.
 */
package hot

import app.context.FeatureFlag
import kotlinx.coroutines.CoroutineScope
import mu.cluster.app.ui.main.hot.HotViewModel

/**
 * 探すメニューが有効な場合のみ、タグを更新してからスペースタブを更新する
 */
class RefreshSpaceTabCoroutine(val viewModel: HotViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The flag is read on every run rather than once at construction.
        val isEnable = FeatureFlag.EXPLORE_MENU.isEnabled(viewModel.getApplication())
        if (isEnable) {
            viewModel.hotSpaceRepository.refreshTags()
            viewModel.updateSpaceTab()
        }
    }
}
