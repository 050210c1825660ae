/*
 * Draws a full-width tappable row with an outlined 40dp box holding a 24dp add icon, a gap, then a
 * bold label. Tapping anywhere in the row calls onClickInvite. remember keyed on onClickInvite
 * keeps one InviteClickAction across recompositions and builds a new one only when a different
 * callback arrives.
 */
package brirorel

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.report.AppColors
import mu.cluster.app.R

@Composable
fun AddMemberItem(onClickInvite: () -> Unit) {
    // One value serves as the row's horizontal padding, the box's corner radius and the gap
    // between icon and label, so changing it changes all three.
    val interval = 16.dp
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = remember(onClickInvite) { InviteClickAction(onClickInvite) })
            .padding(horizontal = interval, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(
            modifier = Modifier
                .size(40.dp)
                .border(1.dp, AppColors.outline, RoundedCornerShape(interval)),
            contentAlignment = Alignment.Center,
        ) {
            // A null contentDescription leaves the icon out of accessibility output, so the label
            // text alone describes the row.
            Image(
                painter = painterResource(R.drawable.ic_add_outlined),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
            )
        }
        Spacer(Modifier.size(interval))
        Text(
            text = stringResource(R.string.add_member_button),
            color = AppColors.primaryText,
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold,
        )
    }
}
