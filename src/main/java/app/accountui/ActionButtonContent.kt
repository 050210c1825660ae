/*
 * Draws a full-width, flat, bordered button inside a box, with the shared deleteButtonContent text
 * as its label, and passes the enabled flag and click callback on unchanged.
 */
package app.accountui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.report.AppColors
import app.report.ClusterButton

@Composable
internal fun BoxScope.ActionButtonContent(
    enabled: Boolean,
    onClick: () -> Unit,
) {
    ClusterButton(
        modifier = Modifier.fillMaxWidth(),
        enabled = enabled,
        onClick = onClick,
        contentPadding = PaddingValues(16.dp, 15.5.dp, 16.dp, 15.5.dp),
        flat = true,
        colors = ButtonDefaults.buttonColors(
            AppColors.buttonBackground,
            AppColors.buttonContent,
            AppColors.border,
            AppColors.buttonBackground
        ),
        border = BorderStroke(1.dp, AppColors.border),
        content = deleteButtonContent
    )
}
