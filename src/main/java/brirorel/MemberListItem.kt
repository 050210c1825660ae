/*
 * Draws one member row from members[index]: an avatar, the display name filling the free width,
 * and a small delete button when the member may be removed. Tapping the row sends the username to
 * onClickUser. The button sends the member's user to onClickRemoveUser.
 */
package brirorel

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.report.StyledSizedButton as AppButton
import app.report.AppColors
import app.report.ButtonSize
import app.report.ButtonType
import app.report.UrlImage as RemoteImage
import app.report.WeightedText
import mu.cluster.api.models.CraftMemberType
import mu.cluster.api.models.User
import mu.cluster.app.R

@Composable
fun MemberListItem(
  members: List<CraftMemberType>,
  onClickUser: (username: String) -> Unit,
  canManage: Boolean,
  isAdmin: Boolean,
  onClickRemoveUser: (user: User) -> Unit,
  index: Int,
) {
  // index must lie in 0 until members.size.
  val member = members[index]
  val clickable = Modifier
    .fillMaxWidth()
    .clickable(onClick = UsernameClickAction(onClickUser, member))
    .padding(horizontal = 16.dp, vertical = 8.dp)

  Row(
    modifier = clickable,
    verticalAlignment = Alignment.CenterVertically,
  ) {
    // A null photo URL is passed as an empty string.
    RemoteImage(
      member.user.photoUrl.orEmpty(),
      "",
      40,
      40,
    )

    Spacer(Modifier.size(16.dp))

    // weight(1f) gives the name all width left after the avatar, the spacers and any button.
    WeightedText(
      Modifier.weight(1f).fillMaxWidth(),
      member.user.displayName.orEmpty(),
      12.sp,
      FontWeight.Bold,
      AppColors.primaryText,
      member.user.isCertified,
    )

    // The button requires both canManage and isAdmin, and is never shown on an OWNER row. With
    // both flags true, every non-owner member gets a delete button.
    if (canManage && isAdmin && member.role != CraftMemberType.Role.OWNER) {
      Spacer(Modifier.size(16.dp))

      AppButton(
        style = ButtonType.DEFAULT,
        size = ButtonSize.SMALL,
        onClick = RemoveUserAction(onClickRemoveUser, member),
        text = stringResource(R.string.delete_button),
      )
    }
  }
}
