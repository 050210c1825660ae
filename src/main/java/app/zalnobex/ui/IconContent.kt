/*
 * A composable lambda that, unless the changed bits masked with 0xb equal 2 and the composer is
 * skipping, calls n1_2.a with fixed arguments. The companion holds the single instance behind
 * ComposableSingletons.topIconSlot.
 */
package app.zalnobex.ui

import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import m1.v_2
import s0.n1_2

class IconContent: Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    companion object {
        val instance = IconContent()
    }

    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            n1_2.a(null, 0.0f, v_2.f, composer, 384, 3)
        }
    }
}
