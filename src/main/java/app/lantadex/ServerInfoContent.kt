/*
 * Lays out a space preview in a padded column. When showProgress is set, it adds a divider and an
 * EntrySection below the preview. That section's join action calls onRetry, so the caller decides
 * what a join or retry does.
 */
package app.lantadex

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.avatar.EntrySection
import app.avatar.SpacePreview
import app.ui.common.SpaceListing
import app.report.AppColors
import app.ui.modifier.screenContent

@Composable
fun ServerInfoContent(
    paddingValues: PaddingValues,
    uiState: SpaceListing,
    showProgress: Boolean,
    onRetry: () -> Unit
) {
    // The bottom padding is 16dp plus the bottom inset from paddingValues. The other insets are
    // ignored.
    Column(
        modifier = Modifier
            .padding(16.dp)
            .padding(bottom = paddingValues.calculateBottomPadding())
            .screenContent()
    ) {
        SpacePreview(
            uiState = uiState
        )
        Spacer(modifier = Modifier.height(16.dp))
        // When showProgress is false, only the preview and the 16dp spacer are drawn, so there is
        // no join entry.
        if (showProgress) {
            HorizontalDivider(color = AppColors.divider)
            Spacer(modifier = Modifier.height(16.dp))
            EntrySection(
                roomServerType = uiState.roomServerType,
                onJoinNow = onRetry
            )
        }
    }
}
