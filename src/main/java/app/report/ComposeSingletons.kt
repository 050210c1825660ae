/*
 * Keeps composable lambdas in object properties, created once and shared by every use: a
 * back-arrow icon and the feedback button label.
 */
package app.report

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import mu.cluster.app.R

internal object ComposeSingletons {

    /**
     * The arrow is auto-mirrored, so it flips in right-to-left layouts; the null description keeps
     * it out of accessibility announcements.
     */
    val iconComposable: @Composable () -> Unit = {
        val tint = AppColors.iconTint
        Icon(
            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
            contentDescription = null,
            tint = tint
        )
    }

    /**
     * The RowScope receiver lets it fill a row-content slot.
     */
    val feedbackButtonComposable: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.report_dialog_send_feedback_button),
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium
        )
    }
}
