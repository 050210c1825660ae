/*
 * Holds one reusable row-scoped button body: a 14 sp semibold Text showing the next-button string
 * resource.
 */
package app.report

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import mu.cluster.app.R

object NextButtonContent {

    /**
     * Kept as a single value, so every button that uses it shares one lambda instance.
     */
    val content: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.next_button),
            fontSize = 14.sp,
            fontWeight = FontWeight.SemiBold
        )
    }

}
