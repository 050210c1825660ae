/*
 * Renders the empty-state panel for the thread list: an outlined message icon, a bold title and a
 * secondary hint, centred above a full-width primary button that calls onClickThreadSearch when
 * pressed. The outer column fills its parent. The inner column takes all the height left after the
 * button and the bottom gap, so the button rests near the bottom edge while the text block floats
 * in the middle of the remaining space.
 */
package app.chat.thread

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
import app.report.ButtonSize
import app.report.ButtonStyle
import app.report.AppColors.iconTint as IconTintColor
import app.report.StyledSizedButton
import app.report.AppColors.textSecondary as SubtextColor
import mu.cluster.app.R

@Composable
fun SendMessageButton(
    modifier: Modifier = Modifier,
    onClickThreadSearch: () -> Unit,
) {
    Column(
        modifier = modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Weight gives this column every bit of height the button and spacer leave over, and
        // Arrangement.Center then centres the icon and texts vertically inside that region.
        Column(
            modifier = Modifier.weight(1f).padding(16.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // A null content description marks the icon as decorative, so accessibility services
            // skip it and rely on the texts below.
            Image(
                painter = painterResource(R.drawable.ic_message_outlined),
                contentDescription = null,
                modifier = Modifier.size(64.dp),
                colorFilter = ColorFilter.tint(IconTintColor),
            )
            Spacer(modifier = Modifier.size(16.dp))
            Text(
                text = stringResource(R.string.message_thread_list_send_message),
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
            )
            Spacer(modifier = Modifier.size(16.dp))
            Text(
                text = stringResource(R.string.message_thread_list_start_message),
                color = SubtextColor,
                fontSize = 14.sp,
            )
        }
        // Arguments are passed by position, so they follow StyledSizedButton's parameter order:
        // modifier, style, size, click handler, label.
        StyledSizedButton(
            Modifier.fillMaxWidth().padding(
                start = 16.dp,
                end = 16.dp,
            ),
            ButtonStyle.PRIMARY,
            ButtonSize.MEDIUM,
            onClickThreadSearch,
            stringResource(R.string.send_message),
        )
        // The 24dp gap keeps the button off the bottom edge.
        Spacer(modifier = Modifier.size(24.dp))
    }
}
