/*
 * Bundles an option's modifier, label, click handler and flag. When invoked as a composable, it
 * renders a SegmentOption and passes enabled through as its selected state.
 */
package app.report

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class ReportOptionContent(
    val modifier: Modifier,
    val enabled: Boolean,
    val label: String,
    val onClick: () -> Unit
) {

    @Composable
    operator fun invoke() {
        SegmentOption(
            modifier = modifier,
            label = label,
            onClick = onClick,
            selected = enabled
        )
    }
}
