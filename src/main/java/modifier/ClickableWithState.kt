package modifier

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.report.rememberThrottledClick

/**
 * Clickable whose clicks are throttled through [enabledState] (false while further clicks are
 * dropped); [enabled] turns the click off altogether. A screen passing the same state as both sees
 * the row disabled until the throttle lets clicks through again.
 */
@Composable
fun Modifier.clickableWithState(enabledState: MutableState<Boolean>, enabled: Boolean, onClick: () -> Unit): Modifier =
    clickable(enabled = enabled, onClick = rememberThrottledClick(enabledState = enabledState, onClick = onClick))
