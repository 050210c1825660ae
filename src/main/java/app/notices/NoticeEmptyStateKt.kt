/*
 * Shows a centred bold empty-inbox message in a full-size box that supports pull-to-refresh. A
 * remembered Boolean state goes to rememberRefreshAction with the caller's onRefresh. Its negation
 * drives both the pull-refresh state and the indicator at the top centre.
 */
package app.notices

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.report.AppColors.textPrimary as TextColor
import refresh.rememberRefreshAction
import mu.cluster.app.R

@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun NoticeEmptyState(
    modifier: Modifier = Modifier,
    onRefresh: () -> Unit
) {
    // Starts true, so the negated value starts false and the indicator begins in its
    // non-refreshing state.
    val isRefreshing = remember { mutableStateOf(true) }
    // The supplier re-reads isRefreshing on each evaluation, so readers of this state only see
    // changes to its negation.
    val notRefreshing = remember { derivedStateOf(NegatedStateSupplier(isRefreshing)) }
    // The refreshing flag passed here is the negated value, while the refresh action receives the
    // raw state itself.
    val pullRefreshState = rememberPullRefreshState(
        notRefreshing.value,
        rememberRefreshAction(state = isRefreshing, onRefresh = onRefresh)
    )
    Box(modifier = modifier.fillMaxSize().pullRefresh(pullRefreshState)) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(R.string.notice_empty),
                color = TextColor,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold
            )
        }
        // Declared after the Column, so it is drawn above the message text.
        PullRefreshIndicator(
            notRefreshing.value,
            pullRefreshState,
            Modifier.align(Alignment.TopCenter)
        )
    }
}
