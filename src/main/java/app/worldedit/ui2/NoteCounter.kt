/*
 * Shows a right-aligned count of the characters in the world's description against a limit of
 * 10000, switching to the error color above it.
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

internal class NoteCounter(
    private val state: EditingState,
) : @Composable (BoxScope) -> Unit {
    @Composable
    override operator fun invoke(scope: BoxScope) {
        // A null description counts as empty and gives "0/10000".
        val introduce = state.description ?: ""
        val charCount = introduce.length
        // Exactly 10000 characters still counts as within the limit, and 10001 does not.
        val isOverLimit = charCount > 10000

        Text(
            text = "$charCount/10000",
            modifier = Modifier.fillMaxWidth(),
            color = if (isOverLimit) AppColors.error else AppColors.primary,
            fontSize = 12.sp,
            fontWeight = FontWeight.Normal,
            textAlign = TextAlign.End
        )
    }
}
