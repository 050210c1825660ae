/*
 * Supplies the content for a post button's row slot: the post label from resources, bold at 16sp.
 * It calls stringResource, so it must run inside composition.
 */
package app.priratec

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import mu.cluster.app.R

object PriraTecComposables {
    val postButtonLambda: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.post_button),
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
        )
    }
}
