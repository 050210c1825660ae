/*
 * Stores every argument of a WorldPickupCard call so the call can be replayed later as a
 * two-argument function; each call passes the stored values through as they are, except the flags.
 */
package app.ui.hot

import androidx.compose.ui.Modifier

class ClickableCard(
    private val modifier: Modifier,
    private val title: String,
    private val subtitle: String,
    private val actionLabel: String,
    private val description: String,
    private val enabled: Boolean,
    private val onClick: () -> Unit,
    private val flags: Int,
    private val extraFlags: Int,
) : Function2<u0.i_2, Int, Unit> {
    override fun invoke(composer: u0.i_2, changed: Int) {
        // Bit 0 of flags is set before g0.a0_2.b receives it, so flags 6 goes in as 7; extraFlags
        // is passed on unchanged.
        WorldPickupCard(
            modifier,
            title,
            subtitle,
            actionLabel,
            description,
            enabled,
            onClick,
            composer,
            g0.a0_2.b(flags or 1),
            extraFlags
        )
    }
}
