/*
 * Supplies two RowScope composable lambdas, for cancel and buy buttons, each drawing its resource
 * label as 14 sp text.
 */
package app.ticketing2

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.layout.RowScope as y1_2
import mu.cluster.app.R

object RoundedButtonComposables {
    val cancelButtonContent: @Composable y1_2.() -> Unit = {
        Text(stringResource(R.string.cancel_button), fontSize = 14.sp)
    }

    val buyButtonContent: @Composable y1_2.() -> Unit = {
        Text(stringResource(R.string.buy_button), fontSize = 14.sp)
    }
}
