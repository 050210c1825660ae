/*
 * Holds two RowScope content lambdas for the enter-craft button, each rendering the same localized
 * label at 14 sp with weight W600.
 */
package app.ui.jaltavex

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.layout.RowScope as y1_2
import androidx.compose.ui.text.font.FontWeight as z_2
import mu.cluster.app.R

object JaltavexButtonComposables {

    /**
     * The RowScope receiver means this can fill a Material3 button's content slot.
     */
    val enterCraftButtonLambda: @Composable y1_2.() -> Unit = {
        Text(
            text = stringResource(R.string.enter_craft_button),
            fontSize = 14.sp,
            fontWeight = z_2.W600
        )
    }

    /**
     * A copy of enterCraftButtonLambda, so a style change to one leaves the other unchanged.
     */
    val enterCraftButtonAltLambda: @Composable y1_2.() -> Unit = {
        Text(
            text = stringResource(R.string.enter_craft_button),
            fontSize = 14.sp,
            fontWeight = z_2.W600
        )
    }
}
