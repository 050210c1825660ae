/*
 * Zero-argument action that passes its stored item to onSelect each time it is invoked.
 */
package app.ui.hot

import kotlin.jvm.internal.Lambda
import mu.cluster.app.ui.main.hot.WorldListItem as HotListType

class HotItemSelectAction(
    private val onSelect: (HotListType) -> Unit,
    private val item: HotListType
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        onSelect(item)
    }
}
