/*
 * Draws a full-width view-all button centred in a padded box. The caller sets the top gap through
 * top, which defaults to 8 dp. The sides keep 16 dp and the bottom keeps 24 dp.
 */
package app.event.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.report.AppColors
import app.report.FloatClusterButton

@Composable
fun ViewAllLink(onClickViewAll: () -> Unit, top: Dp = 8.dp) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = top, end = 16.dp, bottom = 24.dp),
        contentAlignment = Alignment.Center,
    ) {
        // Unlike the header's compact button, this one fills the row and has uniform 12 dp
        // padding. Its label content comes from ViewAllButtonLambdas.
        FloatClusterButton(
            radius = 8f,
            modifier = Modifier.fillMaxWidth(),
            onClick = onClickViewAll,
            contentPadding = PaddingValues(12.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = AppColors.primary,
                contentColor = AppColors.onPrimary,
            ),
            content = ViewAllButtonLambdas.viewAllButtonLambda,
        )
    }
}
