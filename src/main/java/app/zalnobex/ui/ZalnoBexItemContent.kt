/*
 * Calls ZalnoBexScreen.TabLabel again for the saved tab, passing the saved flags with their lowest
 * bit set through updateChangedFlags; the changed argument that invoke receives is not used.
 */
package app.zalnobex.ui

import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.Composer
import mu.cluster.app.ui.zalnobex.ListTab
import mu.cluster.app.ui.zalnobex.ZalnoBexScreen

class ZalnoBexItemContent(private val item:ListTab,private val changedFlags:Int): Lambda<Unit>(2),Function2<Composer,Int,Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        ZalnoBexScreen.TabLabel(item, composer, updateChangedFlags(changedFlags or 0b1))
    }
}
