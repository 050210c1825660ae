/*
 * Replays a SentCodeMessage call with whatever composer it is invoked with, taking no other
 * inputs.
 */
package app.emailverification.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

internal class FlagsContentLambda(
    private val changedBits: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Passes changedBits with bit 0 set through updateChangedFlags; the changed argument goes
        // unused.
        SentCodeMessage(
            composer = composer,
            changed = updateChangedFlags(changedBits or 1)
        )
    }
}
