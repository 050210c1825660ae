/*
 * Builds the body of a delete-confirmation dialog for one world: a heading, the world's thumbnail,
 * name and stats summary, two confirmation switches and two buttons. The two switch states live
 * only inside this composable, and the delete button is enabled only while both are on; tapping it
 * passes wrsId to onDeleteClick. Cancel forwards to onCancelClick and leaves the switches as they
 * are. The caller never sees the switch states, only which button was tapped.
 */
package app.ui.listitem

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.report.AppColors
import app.report.ButtonStyle as ButtonColor
import app.report.ButtonSize
import app.report.ClusterSummaryRow
import app.report.ColoredSwitch
import app.report.StyledSizedButton
import app.report.rememberAsyncImagePainter as asyncImagePainter
import app.ui.common.PlayStats
import mu.cluster.app.R

@Composable
fun
WorldDeleteDialog(
    modifier: Modifier = Modifier,
    wrsId:String,
    name: String,
    thumbnailUrl: String,
    worldStatsSummary: PlayStats.Summary,
    onDeleteClick: (String) -> Unit,
    onCancelClick: () -> Unit

) {
    // Both flags start false and are held with remember, so they survive recomposition but start
    // unchecked again whenever the dialog re-enters composition.
    var isUnrecoverableChecked by remember {
        mutableStateOf(false)
    }
    var isEventChecked by remember {
        mutableStateOf(false)
    }
    // The padding and the navigation-bar inset come before verticalScroll, so they sit outside the
    // scrolling area and keep the buttons clear of the system bar while long content scrolls.
    Column(
        modifier = modifier
            .padding(start = 16.dp, top = 32.dp, end = 16.dp, bottom = 24.dp)
            .navigationBarsPadding()
            .verticalScroll(rememberScrollState())
    ) {
        Text(
            text = stringResource(id = R.string.world_delete_heading_text),
            color = AppColors.TextPrimary,
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold
        )
        Spacer(modifier = Modifier.size(24.dp))
        Row() {
            // The thumbnail is loaded from thumbnailUrl into a fixed 160 by 90 dp box, a 16:9
            // shape. Crop fills the box and may trim the edges, and clip rounds the corners.
            Image(
                painter = asyncImagePainter(thumbnailUrl),
                contentDescription = null,
                modifier = Modifier
                    .clip(RoundedCornerShape(8.dp))
                    .size(160.dp, 90.dp),
                alignment = Alignment.Center,
                contentScale = ContentScale.Crop
            )
            Spacer(modifier = Modifier.size(8.dp))
            Column() {
                Text(
                    text = name,
                    modifier = Modifier.fillMaxWidth(),
                    color = AppColors.TextPrimary,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal
                )
                Spacer(modifier = Modifier.size(4.dp))
                ClusterSummaryRow(summary = worldStatsSummary)
            }
        }
        Spacer(modifier = Modifier.size(24.dp))
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The callback ignores the value it is handed and flips the state, and the label's
            // clickable does the same, so switch and text share one toggle: false, tap the label,
            // true.
            ColoredSwitch(checked = isUnrecoverableChecked, onCheckedChange = { isUnrecoverableChecked = !isUnrecoverableChecked })
            Text(
                text = stringResource(id = R.string.world_delete_unrecoverable_text),
                modifier = Modifier.clickable { isUnrecoverableChecked = !isUnrecoverableChecked },
                color = AppColors.TextPrimary,
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal,
            )
        }
        Spacer(modifier = Modifier.size(24.dp))
        Row(verticalAlignment = Alignment.CenterVertically) {
            ColoredSwitch(checked = isEventChecked, onCheckedChange = { isEventChecked = !isEventChecked })
            Text(
                text = stringResource(id = R.string.world_delete_event_text),
                modifier = Modifier.clickable { isEventChecked = !isEventChecked },
                color = AppColors.TextPrimary,
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal,
            )
        }
        Spacer(modifier = Modifier.size(24.dp))
        // The click lambda captures wrsId, so onDeleteClick receives the world's id rather than
        // its name. With one switch on and one off, enabled is true && false, which is false.
        StyledSizedButton(
            modifier = Modifier.fillMaxWidth(),
            style = ButtonColor.DANGER,
            size = ButtonSize.MEDIUM,
            onClick = { onDeleteClick.invoke(wrsId) },
            text = stringResource(id = R.string.accept_and_delete),
            // Deleting is only possible after both confirmations are checked
            enabled = isUnrecoverableChecked && isEventChecked
        )
        Spacer(modifier = Modifier.size(8.dp))
        // Cancel passes onCancelClick through unchanged and does not reset either switch.
        StyledSizedButton(
            modifier = Modifier.fillMaxWidth(),
            style = ButtonColor.DEFAULT,
            size = ButtonSize.MEDIUM,
            onClick = onCancelClick,
            text = stringResource(id = R.string.cancel_button)
        )
    }
}
