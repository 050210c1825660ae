/*
 * Lays out an intro screen with a centered block of title, illustration and description above a
 * full-width button. The button reports taps through onCreateClick. The screen holds no state of
 * its own: texts and the image come from resources, and the caller's callback is its only output.
 */
package app.ui.jaltavex

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.report.StyledSizedButton as ClusterButton
import app.report.EventColors
import app.report.ButtonStyle as PublishState
import app.report.ButtonSize as PublishType
import mu.cluster.app.R

/**
 * The caller's modifier comes first in the chain, ahead of the screen's own fillMaxSize and
 * padding.
 */
@Composable
fun JaltaVexCreationScreen(
    modifier: Modifier = Modifier,
    onCreateClick: () -> Unit
) {
    // Padding is 16dp on the top and sides and 24dp at the bottom. With the trailing 8dp spacer,
    // the button ends 32dp above the bottom edge.
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 24.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Takes the remaining height so the button stays at the bottom
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(R.string.jaltavex_title_message),
                fontSize = 18.sp,
                fontWeight = FontWeight.SemiBold,
                color = EventColors.Primary
            )

            Spacer(modifier = Modifier.height(24.dp))

            // fillMaxWidth pins the width, so size(208.dp) only fixes the height. On a 360dp
            // screen the image is 328dp wide and 208dp tall, cropped to fill that box and clipped
            // to 20dp corners.
            Image(
                painter = painterResource(id = R.drawable.img_jaltavex_illust),
                contentDescription = "World Craft Image",
                modifier = Modifier
                    .fillMaxWidth()
                    .size(208.dp)
                    .clip(RoundedCornerShape(20.dp)),
                contentScale = ContentScale.Crop
            )

            Spacer(modifier = Modifier.height(24.dp))

            Text(
                text = stringResource(R.string.jaltavex_description),
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal,
                color = EventColors.Secondary
            )
        }

        // Sits outside the weighted column, so it keeps its natural height below the centered
        // block and is never pushed off screen by it.
        ClusterButton(
            text = stringResource(R.string.enter_craft_button),
            modifier = Modifier.fillMaxWidth(),
            onClick = onCreateClick,
            style = PublishState.PRIMARY,
            size = PublishType.MEDIUM
        )
        Spacer(modifier = Modifier.height(8.dp))
    }
}
