/*
 * Puts the description label inside the width-constrained box and passes along the state that
 * receives the label's measured height.
 */
package app.jaltavex.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.report.ConstrainedContent as PortraitWidthSizeBox

@Composable
fun DescriptionItemContent(scrollState: MutableState<Float>) {
    PortraitWidthSizeBox {
            DescriptionTextContent(scrollState)
    }
}
