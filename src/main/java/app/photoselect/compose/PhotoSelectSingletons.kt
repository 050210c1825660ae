/*
 * Shares one composable lambda that shows a LoadingIndicator inside a lazy list item, so every
 * caller reuses this single instance instead of building a new lambda.
 */
package app.photoselect.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.report.LoadingIndicator

internal object PhotoSelectSingletons {
    @Composable
    internal fun LazyItemScope.LoadingIndicatorComposable() {
        LoadingIndicator()
    }

    internal val itemLambda: @Composable LazyItemScope.() -> Unit =
        { LoadingIndicatorComposable() }
}
