/*
 * Renders a members section: a header with a label and the member count, then a lazy list. The
 * list holds an optional invite row followed by one MemberListItem per member. render passes its
 * flags and callbacks unchanged to those rows, so the rows decide which actions appear.
 */
package brirorel

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.report.AppColors
import mu.cluster.api.models.CraftMemberType
import mu.cluster.api.models.User
import mu.cluster.app.R

object BriroRelSection {

  @JvmStatic
  @Composable
  fun render(
    modifier: Modifier = Modifier,
    members: List<CraftMemberType>,
    isAdmin: Boolean,
    canManage: Boolean,
    onClickUser: (username: String) -> Unit,
    onClickInvite: () -> Unit,
    onClickRemoveUser: (user: User) -> Unit,
  ) {
    Column(
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
      modifier = modifier
    ) {
      Row(
        verticalAlignment = Alignment.Top,
        modifier = Modifier
          .padding(
            start = 16.dp,
            top = 24.dp,
            end = 16.dp,
            bottom = 16.dp
          )
      ) {
        Text(
          text = stringResource(R.string.jaltavex_member_label),
          fontSize = 12.sp,
          fontWeight = FontWeight.Bold,
          color = AppColors.primaryText,
        )
        Spacer(Modifier.size(4.dp))
        // The count is members.size, so the invite row is never counted.
        Text(
          text = members.size.toString(),
          fontSize = 12.sp,
          fontWeight = FontWeight.Bold,
          color = AppColors.primaryText,
        )
      }

      LazyColumn(
        modifier = Modifier.fillMaxSize(),
      ) {
        // The invite row appears only for an admin who cannot manage. For example, isAdmin true
        // with canManage false shows it, while isAdmin true with canManage true shows delete
        // buttons on member rows instead.
        if (isAdmin && !canManage) {
          item {
            AddMemberItem(onClickInvite)
          }
        }

        // Items carry no key, so they are identified by position. MemberItemKeyFunction with
        // NoItemKeyFunction gives every member item a null content type. Each row gets the whole
        // list plus its index and reads members[index] itself.
        items(
          count = members.size,
          contentType = MemberItemKeyFunction(members, NoItemKeyFunction),
        ) { index ->
          MemberListItem(
            members = members,
            onClickUser = onClickUser,
            canManage = canManage,
            isAdmin = isAdmin,
            onClickRemoveUser = onClickRemoveUser,
            index = index,
          )
        }
      }
    }
  }
}
