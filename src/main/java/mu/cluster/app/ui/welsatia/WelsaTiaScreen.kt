/*
 * Lays out the screen. WelsaTiaScaffold supplies an app bar with a back action and passes the
 * scaffold's inner padding to WelsaTiaContent, which picks a loading view or the ranking view from
 * the state.
 */
package mu.cluster.app.ui.welsatia

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.report.LoadingContent
import app.report.ClusterAppBar
import mu.cluster.app.R
import app.ui.ranking.RankingScreen

@Composable
internal fun WelsaTiaScaffold(
    onBack: () -> Unit,
    content: @Composable (PaddingValues) -> Unit,
) {
    Scaffold(
        topBar = {
            ClusterAppBar(
                title = stringResource(R.string.hot_ranking_title),
                onBack = onBack,
            )
        },
        content = content
    )
}

@Composable
internal fun WelsaTiaContent(
    state: WelsaTiaState,
    onBack: () -> Unit,
    onRefresh: () -> Unit,
    onItemClick: (String) -> Unit,
    onError: (Throwable) -> Unit,
) {
    WelsaTiaScaffold(onBack) { innerPadding ->
        when (state) {
            is WelsaTiaState.Loading -> LoadingContent(modifier = Modifier, contentPadding = innerPadding)
            is WelsaTiaState.ContentIsReady -> RankingScreen(
                modifier = Modifier.padding(innerPadding),
                uiState = state,
                onRefresh = onRefresh,
                onClickItem = onItemClick,
                onLoadStateError = onError
            )
        }
    }
}
