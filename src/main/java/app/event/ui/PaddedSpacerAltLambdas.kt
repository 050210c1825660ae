/*
 * Provides a lazy-list item content that draws the composeSpacer divider inset 16dp on both sides.
 * addSectionItems appends it after each thumbnail section.
 */
package app.event.ui

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object PaddedSpacerAltLambdas {
    val paddedSpacerAltLambda: @Composable LazyItemScope.() -> Unit = {
        composeSpacer(modifier = Modifier.padding(horizontal = 16.dp))
    }
}
