/*
 * Shows a right-aligned count of the characters in the edited world's name against a limit of 128,
 * switching to the error color once the count goes past it.
 */
package app.worldedit.ui2

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import app.report.AppColors
import mu.cluster.app.ui.worldedit.WorldEditState.Edit as EditingState

internal class DescriptionCounter(
    private val state: EditingState,
) : @Composable (BoxScope) -> Unit {
    @Composable
    override operator fun invoke(scope: BoxScope) {
        val desc = state.name
        val charCount = desc.length
        // The limit itself is allowed: 128 characters stays in the primary color, and 129 turns to
        // the error color.
        val isOverLimit = charCount > 128

        Text(
            text = "$charCount/128",
            modifier = Modifier.fillMaxWidth(),
            color = if (isOverLimit) AppColors.error else AppColors.primary,
            fontSize = 12.sp,
            fontWeight = FontWeight.Normal,
            textAlign = TextAlign.End
        )
    }
}
