/*
 * Holds two prebuilt composable row contents that render bold 14sp button labels from string
 * resources. Each is an object-level val, so one lambda instance is reused by every button that
 * takes it.
 */
package app.event.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import mu.cluster.app.R
import app.report.EventColors

object EventButtonLambdas {
    /**
     * Uses the primary button text color, unlike the detail label below.
     */
    val joinNowButtonLambda: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.event_join_now),
            color = EventColors.primaryButtonText,
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
        )
    }
    /**
     * Uses the regular button text color instead of the primary one.
     */
    val seeEventDetailButtonLambda: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.see_event_detail_button),
            color = EventColors.buttonText,
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
        )
    }
}
