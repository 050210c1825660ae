/*
 * Composable content that draws a PriceRow, with the stored id as the price and the text as the
 * name.
 */
package app.ticketing2

import androidx.compose.runtime.Composable

internal class LabelLambda(val text: String, val id: Long) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        PriceRow(
            ticketingPrice = id,
            ticketingName = text
        )
    }
}
