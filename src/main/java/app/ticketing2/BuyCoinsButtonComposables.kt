/*
 * Holds a RowScope composable lambda that renders the buy-coins label from string resources at 14
 * sp and W600 weight.
 */
package app.ticketing2

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.layout.RowScope as y1_2
import mu.cluster.app.R
import androidx.compose.ui.text.font.FontWeight

object BuyCoinsButtonComposables {
    /**
     * Its RowScope receiver lets it fill a Material Button content slot.
     */
    val buyCoinsButtonContent: @Composable y1_2.() -> Unit = {
        Text(
            text = stringResource(R.string.buy_coins_button),
            fontSize = 14.sp,
            fontWeight = FontWeight.W600
        )
    }
}
