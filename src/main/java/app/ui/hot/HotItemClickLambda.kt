/*
 * Binds one HotScreenAction to a click handler, so a no-argument invocation passes that action on.
 */
package app.ui.hot

import mu.cluster.app.ui.main.hot.HotScreenModel

class HotItemClickLambda(
    val onClick: (HotScreenModel.HotScreenAction) -> Unit,
    val item: HotScreenModel.HotScreenAction,
) : Function0<Unit> {
    override fun invoke() {
        onClick(item)
    }
}
