/*
 * Draws a full-size placeholder card with a tinted world icon and a bold title centred in the free
 * space, and a full-width button at the bottom whose taps go to the caller's onJaltaVexClick. It
 * keeps no state of its own, so every tap goes straight to the callback.
 */
package app.ui.listitem

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.report.AppColors
import app.report.ButtonStyle as ButtonColor
import app.report.ButtonSize
import app.report.StyledSizedButton
import mu.cluster.app.R

@Composable
fun NotPostedWorldCard(
    onJaltaVexClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 24.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // weight(1f) gives this inner column all the height left after the button and its spacer,
        // so Arrangement.Center centres the icon and title in that space and pushes the button to
        // the bottom.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // With no content description, accessibility services skip the icon and read only the
            // title below it.
            Image(
                painter = painterResource(id = R.drawable.ic_world_filled),
                contentDescription = null,
                modifier = Modifier.size(64.dp),
                colorFilter = ColorFilter.tint(AppColors.IconTint)
            )
            Spacer(modifier = Modifier.size(16.dp))
            Text(text = stringResource(id = R.string.not_posted_world_title), color = AppColors.TextSecondary, fontWeight = FontWeight.Bold, fontSize = 14.sp)
        }
        StyledSizedButton(modifier = Modifier.fillMaxWidth(), style = ButtonColor.DEFAULT, size = ButtonSize.MEDIUM, onClick = onJaltaVexClick, text = stringResource(id = R.string.goto_jaltavex_button))
        // Adds 8dp under the button on top of the outer 24dp bottom padding, 32dp in all.
        Spacer(modifier = Modifier.size(8.dp))
    }

}
