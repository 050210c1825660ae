/*
 * Zero-argument click action that calls onOpen with the item captured at construction.
 */
package app.ui.hot

import kotlin.jvm.internal.Lambda
import mu.cluster.app.ui.main.hot.WorldListItem as HotListType

class HotItemOpenAction(
    private val onOpen: (HotListType) -> Unit,
    private val item: HotListType
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        onOpen(item)
    }
}
