/*
 * Renders the body of a confirmation dialog for deleting a world: a title, the world's thumbnail
 * and name, an agreement toggle, a caution text and two full-width buttons stacked vertically. The
 * only local state is the agreement flag. Both the switch and its label flip it, and it is passed
 * as the enabled flag of the delete button. The caller supplies the two callbacks and decides what
 * happens on delete or cancel; no value is passed back.
 */
package app.ui.worldcraftdetail

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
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
import app.report.ButtonSize
import app.report.ButtonStyle
import app.report.ColoredSwitch
import app.report.StyledSizedButton
import app.report.rememberAsyncImagePainter
import modifiers.dialogContent
import mu.cluster.app.R

/**
 * ワールド削除ダイアログ
 */
object WorldDeleteDialog {
    /**
     * The agreement flag is held with plain remember, so it starts false each time the dialog
     * enters composition. thumbnailUrl is loaded through rememberAsyncImagePainter, and name is
     * shown exactly as given.
     */
    @Composable
    fun show(
        modifier: Modifier = Modifier,
        thumbnailUrl: String,
        name: String,
        onDeleteClick: () -> Unit,
        onCancelClick: () -> Unit,
    ) {
        // 投稿後に完全削除・復元不可について同意済みか
        var isAgreedPermanentActionPostedWorld by remember { mutableStateOf(false) }

        // Padding comes first in the modifier chain, so it lies outside whatever dialogContent
        // applies and outside the scroll area. Vertical scrolling lets the buttons be reached when
        // the content is taller than the available height.
        Column(
            modifier = modifier
                .padding(start = 16.dp, top = 32.dp, end = 16.dp, bottom = 24.dp)
                .dialogContent()
                .verticalScroll(rememberScrollState())
        ) {
            Text(
                text = stringResource(id = R.string.delete_confirm_title),
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
                color = AppColors.textPrimary,
            )

            Spacer(modifier = Modifier.height(24.dp))

            // The thumbnail is cropped into a fixed 160 by 90 dp box, a 16:9 ratio, with 8 dp
            // rounded corners. The name text then fills the rest of the row's width.
            Row {
                // サムネイル
                Image(
                    painter = rememberAsyncImagePainter(thumbnailUrl),
                    contentDescription = null,
                    modifier = Modifier
                        .clip(
                            RoundedCornerShape(8.dp)
                        )
                        .size(width = 160.dp, height = 90.dp),
                    alignment = Alignment.Center,
                    contentScale = ContentScale.Crop
                )

                Spacer(modifier = Modifier.width(8.dp))

                // ワールド名
                Text(
                    text = name,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Light,
                    color = AppColors.textPrimary,
                    modifier = Modifier.fillMaxWidth()
                )
            }

            Spacer(modifier = Modifier.height(24.dp))

            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                // onCheckedChange ignores the value it is handed and negates the current flag
                // instead. This matches the label's click handler, so both controls toggle the
                // same state.
                ColoredSwitch(
                    checked = isAgreedPermanentActionPostedWorld,
                    onCheckedChange = {
                        isAgreedPermanentActionPostedWorld = !isAgreedPermanentActionPostedWorld
                    }
                )
                // Tapping the label toggles the same flag as the switch.
                Text(
                    text = stringResource(id = R.string.world_delete_unrecoverable_text),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Light,
                    color = AppColors.textPrimary,
                    modifier = Modifier.clickable {
                        isAgreedPermanentActionPostedWorld = !isAgreedPermanentActionPostedWorld
                    }
                )
            }

            Spacer(modifier = Modifier.height(24.dp))

            Text(
                text = stringResource(id = R.string.world_delete_not_sync_posted_world),
                fontSize = 14.sp,
                fontWeight = FontWeight.Light,
                color = AppColors.textCaution,
            )

            Spacer(modifier = Modifier.height(24.dp))

            // Passing the flag as enabled ties the delete action to the agreement. This dialog
            // adds no other check before invoking onDeleteClick.
            StyledSizedButton(
                modifier = Modifier.fillMaxWidth(),
                style = ButtonStyle.DANGER,
                size = ButtonSize.MEDIUM,
                onClick = onDeleteClick,
                text = stringResource(id = R.string.accept_and_delete),
                enabled = isAgreedPermanentActionPostedWorld
            )
            Spacer(modifier = Modifier.height(8.dp))
            // Cancel passes no enabled argument, so it uses StyledSizedButton's default for that
            // parameter.
            StyledSizedButton(
                modifier = Modifier.fillMaxWidth(),
                style = ButtonStyle.DEFAULT,
                size = ButtonSize.MEDIUM,
                onClick = onCancelClick,
                text = stringResource(id = R.string.cancel_button)
            )
        }
    }
}
