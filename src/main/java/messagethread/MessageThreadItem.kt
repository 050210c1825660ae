/*
 * Draws the header and settings menu for a message thread: a tappable icon with title, certified
 * badge and subtitle, then a mute switch row, a divider and a report row. The composable holds no
 * state of its own. The muted flag comes from the caller and every interaction goes back through
 * the three callbacks, so the caller must update isMuted for the switch to move.
 */
package messagethread

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.report.AppColors
import app.report.CertifiedIcon
import app.report.UrlImage
import mu.cluster.app.R
import mu.cluster.app.data.db.entity.MessageThreadEntity
import mu.cluster.app.data.db.entity.MessageThreadType
import mu.cluster.app.data.db.entity.UserEntity

@Composable
fun MessageThreadRow(
    modifier: Modifier = Modifier,
    isMuted: Boolean,
    messageThread: MessageThreadEntity,
    onIsMuteChange: (Boolean) -> Unit,
    onClickReport: (String) -> Unit,
    onClickUser: (UserEntity) -> Unit,
) {
    Column(modifier = modifier.fillMaxWidth()) {
        // 上
        Column(
            modifier = Modifier
                .padding(start = 0.dp, top = 12.dp, end = 0.dp, bottom = 24.dp)
                .fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The icon is clipped to a 24dp rounded shape before clickable is applied, so the
            // touch ripple is rounded too, and the 4dp padding lies inside the clickable area.
            Box(Modifier
                .clip(RoundedCornerShape(24.dp))
                .clickable {
                    when (messageThread.threadType) {
                        MessageThreadType.DM -> {
                            // MessageThreadTypeがDM型の場合はTargetUserが設定されている前提だが、
                            // ユーザが削除された場合など型で表せないパターンもあるので、判定する
                            if (messageThread.targetUser?.isDeleted == false) {
                                // The == false test fails both for a null targetUser and for a
                                // deleted one, and that is what lets targetUser be passed here as
                                // non-null.
                                onClickUser(messageThread.targetUser)
                            }
                        }
                        else -> {
                            // 何もしない
                        }
                    }
                }
                .padding(4.dp)
            ) {
                UrlImage(messageThread.iconUrl, messageThread.subTitle, 56, 56)
            }
            Spacer(Modifier.height(4.dp))
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(
                    text = messageThread.title,
                    color = AppColors.TextPrimary,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                )
                // The badge and its 4dp gap appear only for certified threads, so otherwise the
                // title stays centred on its own.
                if (messageThread.isCertified) {
                    Spacer(Modifier.width(4.dp))
                    CertifiedIcon()
                }
            }
            Text(
                text = messageThread.subTitle,
                color = AppColors.TextSecondary,
            )
        }

        // ミュート
        Row(
            modifier = Modifier
                .padding(16.dp)
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) makes the label take all the width the switch leaves, which pushes the
            // switch to the right edge.
            Text(
                text = stringResource(id = R.string.message_detail_mute_setting_label),
                modifier = Modifier.weight(1f),
                fontSize = 16.sp,
            )
            // The switch shows isMuted as given, and toggling it only reports the new value
            // through onIsMuteChange.
            Switch(
                checked = isMuted,
                onCheckedChange = { onIsMuteChange(it) },
            )
        }

        HorizontalDivider(modifier = Modifier.padding(start = 16.dp, end = 16.dp))

        // 通報
        Row(
            modifier = Modifier.clickable { onClickReport(messageThread.threadId) }
                .fillMaxWidth()
                .padding(16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The whole row reports the thread by its threadId, and because clickable comes before
            // padding, the 16dp padding lies inside the tap area.
            Text(
                text = stringResource(id = R.string.message_menu_report),
                modifier = Modifier.weight(1f),
                fontSize = 16.sp,
            )
        }
    }
}
