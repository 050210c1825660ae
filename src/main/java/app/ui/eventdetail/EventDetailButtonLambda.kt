/*
 * Returns box content that draws a full-width, 40 dp tall button inset 16 dp on each side and
 * labelled with the enter-button string resource. Tapping it calls onClick with
 * eventDetail.eventId, so the caller decides what entering the event does.
 */
package app.ui.eventdetail

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.report.AppColors
import app.report.FloatClusterButton as StyledSizedButton
import mu.cluster.app.R
import mu.cluster.app.ui.eventdetail.EventDetail as EventDetailUiState

/**
 * The returned lambda captures eventDetail, so a click sends the id from the state this lambda was
 * built with; showing a different event needs a newly built lambda.
 */
fun EventDetailButtonLambda(
    onClick: (String) -> Unit,
    eventDetail: EventDetailUiState
): @Composable BoxScope.() -> Unit = {
    val throwBatonModifier = Modifier
        .padding(horizontal = 16.dp)
        .fillMaxWidth()
        .height(40.dp)
    StyledSizedButton(
        16f,
        modifier = throwBatonModifier,
        onClick = { onClick.invoke(eventDetail.eventId) },
        colors = ButtonDefaults.buttonColors(
            containerColor = AppColors.ButtonContainer,
            contentColor = AppColors.TextPrimary
        )
    ) {
        Text(text = stringResource(id = R.string.event_detail_enter_button))
    }
}
