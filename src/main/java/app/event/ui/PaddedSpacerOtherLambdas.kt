/*
 * Provides a lazy-list item content that draws the composeSpacer divider inset 16dp horizontally,
 * built once and reused as an object field.
 */
package app.event.ui

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object PaddedSpacerOtherLambdas {
    val paddedSpacerOtherLambda: @Composable LazyItemScope.() -> Unit = {
        composeSpacer(modifier = Modifier.padding(horizontal = 16.dp))
    }
}
