package ui.userrelation.data

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import appbar.AppBarScope

object AppBarContent {
    // Empty app bar slot: it draws nothing and only skips when allowed.
    @JvmField
    val appBarContent: ComposableLambda =
        composableLambdaInstance(
            598071510,
            false,
        ) { _: AppBarScope, composer: Composer?, changed: Int ->
            if (changed and 0x51 == 0x10 && composer!!.skipping) {
                composer.skipToGroupEnd()
            }
        }
}
