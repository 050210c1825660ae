/*
 * Pairs a BoxScope divider content, inset 16dp horizontally, with a lazy item content that hands
 * that divider to ConstrainedContent.
 */
package app.event.ui

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.report.ConstrainedContent

object SpacerLambdas {
    val portraitSpacerLambda: @Composable BoxScope.() -> Unit = {
        composeSpacer(modifier = Modifier.padding(horizontal = 16.dp))
    }
    /**
     * Reuses portraitSpacerLambda, so both entry points draw the same divider.
     */
    val spacerItemLambda: @Composable LazyItemScope.() -> Unit = {
        ConstrainedContent(portraitSpacerLambda)
    }
}
