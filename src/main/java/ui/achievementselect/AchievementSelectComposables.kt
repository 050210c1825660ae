/*
 * Renders a full-screen scrolling list for choosing an achievement title: a fixed first row for
 * the not-set choice, then one row per entry of the ready state's title list. Each row shows the
 * title or an unselected placeholder, a radio indicator and a divider. A tap passes that row's own
 * selection value to the callback, and updating the state is left to the caller.
 */
package ui.achievementselect

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.RadioButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.report.EventColors
import app.report.showAchievementTitle
import app.report.showUnselectedProfileTitle
import app.ui.common.AchievementSelection
import mu.cluster.app.ui.lannolix.LannoLixUiState

@Composable
internal fun showAchievementSelect(
    modifier: Modifier = Modifier,
    uiState: LannoLixUiState.ContentIsReady,
    onClickSelectAchievementTitle: (AchievementSelection) -> Unit,
) {
    LazyColumn(modifier = modifier.fillMaxSize()) {
        item {
            // The not-set row is always first and is checked only when the current selection is
            // the not-set variant.
            achievementTitleRow(
                achievement = AchievementSelection.NotSetAchievement,
                selected = uiState.selectedAchievementTitle is AchievementSelection.NotSetAchievement,
                onClick = onClickSelectAchievementTitle,
            )
        }
        items(uiState.achievementTitleList.size) {
            val achievement = uiState.achievementTitleList[it]
            // A row is checked when the current selection is a chosen achievement with the same
            // id; with a selected id of 5, every row whose id is 5 shows checked and the not-set
            // row stays off.
            achievementTitleRow(
                achievement = achievement,
                selected = (uiState.selectedAchievementTitle as? AchievementSelection.SelectedAchievement)?.achievementId == achievement.achievementId,
                onClick = onClickSelectAchievementTitle,
            )
        }
    }
}

@Composable
fun achievementTitleRow(
    achievement: AchievementSelection,
    selected: Boolean,
    onClick: (AchievementSelection) -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Padding comes after clickable, so the tap and ripple area spans the whole padded row.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable {
                    onClick(achievement)
                }.padding(16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            if (achievement is AchievementSelection.SelectedAchievement) {
                showAchievementTitle(achievementTitle = achievement)
            } else {
                showUnselectedProfileTitle()
            }
            // With a null onClick the radio button only shows state, and taps are handled by the
            // enclosing row.
            RadioButton(selected = selected, onClick = null)
        }
        HorizontalDivider(modifier = Modifier.padding(horizontal = 16.dp), color = EventColors.dividerColor)
    }
}
