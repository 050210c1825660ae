/*
 * Holds two composable lambdas for the delete-account screen: a centred, full-width confirmation
 * text for a box scope, and the 17sp W600 delete-button label for a row scope. Both read their
 * text from string resources, so it follows the device locale.
 */
package app.accountui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import app.report.AppColors
import mu.cluster.app.R

/**
 * The text fills the box width, so TextAlign.Center centres the lines across the whole box rather
 * than within the text's own width.
 */
val confirmDetailContent: @Composable BoxScope.() -> Unit = {
    Text(
        text = stringResource(R.string.delete_account_confirm_detail),
        modifier = Modifier.fillMaxWidth(),
        color = AppColors.textPrimary,
        fontSize = 14.sp,
        fontWeight = FontWeight.W300,
        textAlign = TextAlign.Center,
        lineHeight = 20.sp,
    )
}

/**
 * Label for the delete button; fontWeight W600 (written FontWeight.f under the shrunk names).
 */
val deleteButtonContent: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.delete_account_button),
        fontSize = 17.sp,
        fontWeight = FontWeight.W600,
    )
}
