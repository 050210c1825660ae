package app.report

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import mu.cluster.app.R

/**
 * Label content of the Delete, Report and Hidden actions of feed cards.
 */
object FeedActions {
    /**
     * Each label is a stored composable lambda, so callers pass the same instance as slot content;
     * the text is resolved from resources at composition time.
     */
    val DeleteActionContent: @Composable () -> Unit = {
        Text(stringResource(R.string.feed_action_delete))
    }

    val ReportActionContent: @Composable () -> Unit = {
        Text(stringResource(R.string.feed_action_report))
    }

    val HiddenActionContent: @Composable () -> Unit = {
        Text(stringResource(R.string.feed_action_hidden))
    }
}
