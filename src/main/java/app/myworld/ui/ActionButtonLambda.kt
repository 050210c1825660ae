/*
 * Draws a ShareButton wired to onClick within a BoxScope.
 */
package app.myworld.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.foundation.layout.BoxScope as k_2
import kotlin.jvm.internal.Lambda

internal class ActionButtonLambda(val onClick: () -> Unit) {
    @Composable
    operator fun invoke(scope: k_2, composer: Composer = currentComposer, changed: Int = 0) {
        // Skip when nothing changed since the last composition
        if ((changed and 0x51) == 16 && composer.skipping) {
            // Example: changed = 16 masks to 16 and may skip; changed = 17 masks to 17 and always
            // runs the else branch.
            composer.skipToGroupEnd()
        } else {
            ShareButton(onClick)
        }
    }

}
