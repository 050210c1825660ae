package priridor.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import mu.cluster.app.R
import mu.cluster.app.ui.priridor.PririDorViewModel

/** The play history when no world was played yet: an empty message that can still be pulled to refresh. */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun PririDorError(
    uiState: PririDorViewModel.UiState.NoContent,
    onRefresh: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The indicator follows uiState.isRefreshing and keeps spinning until the state reports the
    // refresh done.
    val pullRefreshState = rememberPullRefreshState(refreshing = uiState.isRefreshing, onRefresh = onRefresh)
    // pullRefresh sits on the outer box so the indicator, a sibling of the message, can overlay
    // it.
    Box(modifier = modifier.pullRefresh(pullRefreshState).fillMaxSize()) {
        // The scrollable column lets the pull gesture reach pullRefresh although nothing scrolls.
        Box(Modifier.fillMaxSize().verticalScroll(rememberScrollState()), contentAlignment = Alignment.Center) {
            Text(text = stringResource(R.string.section_content_empty))
        }
        // Composed last, so the indicator is drawn above the message.
        PullRefreshIndicator(
            refreshing = uiState.isRefreshing,
            state = pullRefreshState,
            modifier = Modifier.align(Alignment.TopCenter),
        )
    }
}
