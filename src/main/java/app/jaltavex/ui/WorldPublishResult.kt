/*
 * Shows the success screen after a world is published or updated, stacked and centered inside
 * PortraitWidthSizeBox. From top to bottom it has a large tinted check icon, a title picked by
 * PublishType, a prompt message, and then share, play and close buttons. The three callbacks go
 * straight to the buttons, so the caller decides what each one does.
 */
package app.jaltavex.ui

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.report.AppColors
import app.report.IconTextButton
import app.report.ConstrainedContent as PortraitWidthSizeBox
import app.report.TextOnlyButton
import mu.cluster.app.R
import cluster.app.ui.worldcraftpublish.PublishType

@Composable
fun WorldPublishResult(
    modifier: Modifier = Modifier,
    type: PublishType,
    onShareClick: () -> Unit,
    onPlayClick: () -> Unit,
    onCloseClick: () -> Unit,
) {
    PortraitWidthSizeBox {
        // The title is drawn in the primary color and the prompt in the secondary one.
        val disabledTextColor = AppColors.primary
        val placeholderColor = AppColors.secondary
        // The caller's modifier applies only to this outer Column and comes before its 16 dp
        // padding.
        Column(
            modifier = modifier.padding(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // align centers the 120 dp icon explicitly, matching the Column's own horizontal
            // centering.
            Image(
                painterResource(R.drawable.ic_check_circle_filled),
                null,
                Modifier.size(120.dp).align(Alignment.CenterHorizontally),
                colorFilter = ColorFilter.tint(AppColors.success),
            )
            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Only Publish gets the posted-world string. Unknown and Update share the
                // updated-world string, so type Update shows success_update_world. Because this
                // when is used as an expression, it must cover every case.
                val labelRes = when (type) {
                    PublishType.Publish -> R.string.success_post_world
                    PublishType.Unknown,
                    PublishType.Update,
                    -> R.string.success_update_world
                }
                val titleLabel = stringResource(labelRes)
                Text(
                    titleLabel,
                    color = disabledTextColor,
                    fontSize = 24.sp,
                    fontWeight = FontWeight.W700,
                )
                // The vertical gaps are 8 dp under the title, 24 dp before the buttons, 8 dp
                // between the buttons and 36 dp at the bottom.
                Spacer(Modifier.size(8.dp))
                val promptText = stringResource(R.string.lets_have_everyone_play_message)
                Text(
                    promptText,
                    color = placeholderColor,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.W700,
                )
                Spacer(Modifier.size(24.dp))
                val shareLabel = stringResource(R.string.share_world_button)
                // Share uses the text-only button style, while play and close use IconTextButton.
                TextOnlyButton(
                    text = shareLabel,
                    onClick = onShareClick,
                )
                Spacer(Modifier.size(8.dp))
                val playLabel = stringResource(R.string.world_join_now_button)
                IconTextButton(
                    text = playLabel,
                    onClick = onPlayClick,
                )
                Spacer(Modifier.size(8.dp))
                val closeLabel = stringResource(R.string.close_button)
                IconTextButton(
                    text = closeLabel,
                    onClick = onCloseClick,
                )
                Spacer(Modifier.size(36.dp))
            }
        }
    }
}
