/*
 * Provides the row content for a view-all button: a bold label from the view_all_button string in
 * the regular button text color at 12sp, which is 2sp smaller than viewAllButtonLambda.
 */
package app.event.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import mu.cluster.app.R
import app.report.EventColors

object ViewAllButtonCompactLambdas {
    val viewAllButtonCompactLambda: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.view_all_button),
            color = EventColors.buttonText,
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold,
        )
    }
}
