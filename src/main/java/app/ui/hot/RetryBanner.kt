/*
 * Replays RetryMessage with the stored message, visibility and retry action; bit 0 of flags is set
 * first, so 8 becomes 9.
 */
package app.ui.hot

class RetryBanner(
    private val message: String,
    private val visible: Boolean,
    private val onRetry: () -> Unit,
    private val flags: Int,
) : Function2<u0.i_2, Int, Unit> {
    override fun invoke(composer: u0.i_2, i: Int) {
        val updatedFlags = g0.a0_2.b(flags or 1)
        RetryMessage(message, visible, onRetry, composer, updatedFlags)
    }
}
