/*
 * A composable lambda that draws the label for one ListTab through ZalnoBexScreen.TabLabel, unless
 * the changed bits masked with 0xb equal 2 and the composer is skipping, in which case it skips to
 * the group end.
 */
package app.zalnobex.ui

import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import mu.cluster.app.ui.zalnobex.ListTab
import mu.cluster.app.ui.zalnobex.ZalnoBexScreen

class ZalnoBexContent(private val item:ListTab):Lambda<Unit>(2),Function2<Composer,Int,Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            ZalnoBexScreen.TabLabel(item, composer, 0)
        }
    }
}
