package brirorel

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.report.AppColors
import app.report.IconTextButton
import app.report.UrlImage
import app.report.WeightedText
import mu.cluster.api.models.CraftMemberType
import mu.cluster.api.models.User
import mu.cluster.app.R

/**
 * The members of a craft (world craft "BriroRel"): one row per member (photo and name; a tap opens
 * the profile by username). An editable list starts with "Add member"; in edit mode (isBusy) every
 * member but the owner gets a delete button.
 */
@Composable
fun BriroRelSection(
    members: List<CraftMemberType>,
    isEditable: Boolean,
    isBusy: Boolean,
    craftMemberClicked: (String) -> Unit,
    onInviteMembersClicked: () -> Unit,
    onDeleteMemberClicked: (User) -> Unit,
    modifier: Modifier = Modifier,
) {
    LazyColumn(
        modifier = modifier.fillMaxSize(),
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        if (isEditable && !isBusy) {
            item {
                IconTextButton(onClick = onInviteMembersClicked, text = stringResource(R.string.add_member_button))
            }
        }
        items(members) { member ->
            val user = member.user
            Row(
                Modifier.fillMaxWidth().clickable { craftMemberClicked(user.username.orEmpty()) },
                verticalAlignment = Alignment.CenterVertically,
            ) {
                UrlImage(url = user.photoUrl.orEmpty(), contentDescription = "", width = 40, height = 40)
                Spacer(Modifier.width(8.dp))
                WeightedText(
                    modifier = Modifier.weight(1f),
                    text = user.displayName.orEmpty(),
                    fontSize = 14.sp,
                    color = AppColors.textPrimary,
                    isCertified = user.isCertified,
                )
                if (isBusy && member.role != CraftMemberType.Role.OWNER) {
                    IconButton(onClick = { onDeleteMemberClicked(user) }) {
                        Icon(Icons.Default.Delete, contentDescription = null)
                    }
                }
            }
        }
    }
}
