/*
 * Provides the label shown inside a "view all" button's row, in bold at the small size.
 */
package app.report

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import mu.cluster.app.R
import app.report.ButtonSize as TextSize

/**
 * Stored as a top-level lambda with a RowScope receiver, so any button that takes row content can
 * reuse it. TextSize is ButtonSize under an import alias.
 */
val viewAllButtonContent: @Composable RowScope.() -> Unit =  {
    Text(
        text = stringResource(id = R.string.view_all_button),
        color = AppColors.text,
        fontSize = TextSize.SMALL.fontSize,
        fontWeight = FontWeight.Bold,
        textAlign = TextAlign.Center,
    )
}
