/*
 * Draws the profile's achievement-title slot in one of two forms: showAchievementTitle when a
 * title is selected and showUnselectedProfileTitle when none is. Both set their text at 14sp, and
 * both hand the caller's modifier to their outermost element so the caller can place either in the
 * same spot.
 */
package app.report

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.common.AchievementSelection
import mu.cluster.app.R

/** A user's achievement title: the title icon followed by the title's name on one line. */
@Composable
fun showAchievementTitle(
    achievementTitle: AchievementSelection.SelectedAchievement,
    modifier: Modifier = Modifier,
) {
    // CenterVertically lines the 16dp icon up with the middle of the text line rather than with
    // its top.
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        // contentDescription is null because the icon is decorative; the title name next to it
        // carries the meaning for screen readers.
        Image(
            painter = painterResource(R.drawable.ic_achievement_title),
            contentDescription = null,
            modifier = Modifier.size(16.dp),
        )
        Spacer(Modifier.width(4.dp))
        // One line with an ellipsis, so a long title name is cut short rather than making the row
        // taller.
        Text(
            text = achievementTitle.name,
            color = AppColors.textPrimary,
            fontSize = 14.sp,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
    }
}

/** The label of the "no title" choice, for a profile that shows no achievement title. */
@Composable
fun showUnselectedProfileTitle(modifier: Modifier = Modifier) {
    // Unlike the title name, this label has no maxLines limit and uses the secondary text colour.
    Text(
        text = stringResource(R.string.profile_achievement_title_not_set),
        modifier = modifier,
        color = AppColors.textSecondary,
        fontSize = 14.sp,
    )
}
