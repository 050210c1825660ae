package app.ui.jaltavex

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import d0.y1_2
import mu.cluster.app.R

object JaltavexButtonComposables {

    /**
     * Both lambdas render the same text, size and weight; change them together to keep buttons
     * consistent.
     */
    val enterCraftButtonLambda: @Composable y1_2.() -> Unit = {
        Text(
            text = stringResource(R.string.enter_craft_button),
            fontSize = 14.sp,
            fontWeight = n2.z_2.f
        )
    }

    val enterCraftButtonAltLambda: @Composable y1_2.() -> Unit = {
        Text(
            text = stringResource(R.string.enter_craft_button),
            fontSize = 14.sp,
            fontWeight = n2.z_2.f
        )
    }
}
