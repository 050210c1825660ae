package refresh

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Pull-to-refresh state: the indicator shows while [refreshing] is true, a pull calls [onRefresh].
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun rememberRefreshState(refreshing: Boolean, onRefresh: () -> Unit): PullRefreshState =
    rememberPullRefreshState(refreshing = refreshing, onRefresh = onRefresh)

/**
 * The action a pull runs: it marks the refresh as running ([state] false, so the indicator
 * shows), calls [onRefresh], and marks it idle again after [delayMillis].
 */
@Composable
fun rememberRefreshAction(
    delayMillis: Long = 0L,
    state: MutableState<Boolean>,
    onRefresh: () -> Unit,
): () -> Unit {
    // The scope is bound to the composition, so a pending delay is cancelled when this leaves it.
    val scope = rememberCoroutineScope()
    // The returned action is rebuilt when delayMillis, state or onRefresh change. A new onRefresh
    // lambda on each recomposition rebuilds it every time.
    return remember(delayMillis, state, onRefresh) {
        {
            scope.launch {
                state.value = false
                onRefresh()
                delay(delayMillis)
                state.value = true
            }
        }
    }
}
