package app.report

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Full-screen content of a screen's Loading state: the [LoadingIndicator] inside the padding the
 * screen's Scaffold hands over, so the spinner is centred below the top bar.
 */
@Composable
fun LoadingContent(modifier: Modifier = Modifier, contentPadding: PaddingValues = PaddingValues()) {
    // Padding is applied before the indicator, so the spinner centres in the space below the top
    // bar, not in the whole screen.
    LoadingIndicator(modifier.padding(contentPadding))
}
