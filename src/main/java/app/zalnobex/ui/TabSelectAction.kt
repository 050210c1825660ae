/*
 * A no-argument action for one tab: it calls onSelected when the tab's index equals state.i(), and
 * onNotSelected otherwise, passing the tab either way.
 */
package app.zalnobex.ui

import androidx.compose.foundation.pager.PagerState as i0_2
import kotlin.jvm.internal.Lambda
import mu.cluster.app.ui.zalnobex.ListTab

class TabSelectAction(
    private val item:ListTab,
    private val state: i0_2,
    private val onSelected:(ListTab)->Unit,
    private val onNotSelected: (ListTab) -> Unit
    ): Lambda<Unit>(0),kotlin.jvm.functions.Function0<kotlin.Unit> {
    override fun invoke() {
        if(item.index==state.i())onSelected(item)
        else onNotSelected(item)
    }

}
