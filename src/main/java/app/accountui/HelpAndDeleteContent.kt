/*
 * Provides two more composable lambdas for the same flow: a centred help text that fills its box,
 * and a 17sp W600 continue-button label for a row scope, both taken from string resources.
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
 * Uses the same 14sp, W300 style with 20sp line height as the confirmation detail text, so the two
 * paragraphs look alike.
 */
val showHelpContent: @Composable BoxScope.() -> Unit = {
    Text(
        text = stringResource(R.string.delete_account_show_help),
        modifier = Modifier.fillMaxWidth(),
        color = AppColors.textPrimary,
        fontSize = 14.sp,
        fontWeight = FontWeight.W300,
        textAlign = TextAlign.Center,
        lineHeight = 20.sp,
    )
}

/**
 * The RowScope receiver fits a Material button content slot, which places its label in a row.
 */
val continueDeleteContent: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.continue_delete_account_button),
        fontSize = 17.sp,
        fontWeight = FontWeight.W600,
    )
}
