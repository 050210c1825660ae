/*
 * Stores the arguments of one ZalnoBexScreen.TabPager call and repeats that call whenever it is
 * invoked: the same modifier, PagerState and both selection callbacks, with extraFlags passed
 * through unchanged.
 */
package app.zalnobex.ui

import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.foundation.pager.PagerState as i0_2
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import mu.cluster.app.ui.zalnobex.ListTab
import mu.cluster.app.ui.zalnobex.ZalnoBexScreen

class TabPagerContent(
    private val modifier:Modifier,
    private val state:i0_2,
    private val onSelected: (ListTab) -> Unit,
    private val onNotSelected: (ListTab) -> Unit,
    private val changedFlags:Int,
    private val extraFlags:Int
    ):Lambda<Unit>(2),Function2<Composer,Int,Unit> {
    override fun invoke(composer: Composer, changed: Int) {
       // The saved changedFlags, with the lowest bit set, go through updateChangedFlags; the
       // changed value that invoke receives is not used.
       ZalnoBexScreen.TabPager(modifier, state,onSelected, onNotSelected, composer,updateChangedFlags(changedFlags or 0b1),extraFlags)
    }
}
