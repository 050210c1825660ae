package app.myworld.ui

import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.BoxScope as k_2
import kotlin.jvm.internal.Lambda

/**
 * Content that shows an IconButton wired to the captured callback.
 */
internal class CloseButtonLambda(val onClick: () -> Unit) :
    Lambda<Unit>(3), Function3<k_2, Composer, Int, Unit> {
    override fun invoke(scope: k_2, composer: Composer, changed: Int) {
        // Skip when nothing changed since the last composition
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            IconButton(onClick, composer, 0)
        }
    }
}
