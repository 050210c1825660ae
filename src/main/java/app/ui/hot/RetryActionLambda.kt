/*
 * Calls worldSearchBar with the stored onRetry and with the stored flags after bit 0 is set, so 4
 * becomes 5.
 */
package app.ui.hot

class RetryActionLambda(private val flags: Int, private val onRetry: () -> Unit) : Function2<u0.i_2, Int, Unit> {
    override fun invoke(composer: u0.i_2, changed: Int) {
        val updatedFlags = g0.a0_2.b(flags or 1)
        worldSearchBar(onRetry, composer, updatedFlags)
    }
}
