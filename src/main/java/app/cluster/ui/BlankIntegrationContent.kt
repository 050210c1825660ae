/*
 * Draws an 18dp logo, an 8dp gap and the blank_integration text as one group, centred on a shared
 * vertical middle.
 */
package app.cluster.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.report.AppColors
import mu.cluster.app.R

object BlankIntegrationContent {
    /**
     * Builds its own Row, so the logo and text form a single child of the caller's row.
     */
    @Composable
    operator fun invoke(scope: RowScope) {
        // Vertical centring keeps the logo and the 14sp text level, whatever their heights.
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Image(
                painter = painterResource(R.drawable.reality_logo),
                contentDescription = "",
                modifier = Modifier.size(18.dp),
            )
            Spacer(Modifier.width(8.dp))
            // Taking the text from a string resource lets it follow the locale;
            // AppColors.LabelText sets its colour.
            Text(stringResource(R.string.blank_integration), color = AppColors.LabelText, fontSize = 14.sp)
        }
    }
}
