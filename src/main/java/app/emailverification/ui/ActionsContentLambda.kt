/*
 * Holds two button actions and replays an EmailActionButtons call with them each time it is
 * invoked with a composer.
 */
package app.emailverification.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

internal class ActionsContentLambda(
    private val primaryAction: () -> Unit,
    private val secondaryAction: () -> Unit,
    private val changedBits: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The flags passed on are the stored changedBits with bit 0 set, run through
        // updateChangedFlags; the incoming changed argument is not used.
        EmailActionButtons(
            primaryAction = primaryAction,
            secondaryAction = secondaryAction,
            composer = composer,
            changed = updateChangedFlags(changedBits or 1)
        )
    }
}
