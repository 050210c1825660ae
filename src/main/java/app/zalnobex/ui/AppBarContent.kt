/*
 * A three-argument composable lambda with no content of its own: when the changed bits masked with
 * 0x51 equal 16 and the composer is skipping, it skips to the group end. One shared instance sits
 * in the companion.
 */
package app.zalnobex.ui

import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.RowScope as y1_2
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

class AppBarContent: Lambda<Unit>(3),Function3<y1_2, Composer, Int, Unit> {
    companion object {
        val instance = AppBarContent()
    }

    override fun invoke(scope: y1_2, composer: Composer, changed: Int) {
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        }
    }
}
