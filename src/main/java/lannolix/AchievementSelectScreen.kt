/*
 * Composes the achievement selection screen by passing enabled on as doneEnabled, together with
 * the back and done callbacks and the padding-aware content slot.
 */
package lannolix

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import mu.cluster.app.ui.lannolix.LannoLixScreenContent

/**
 * Hands everything on unchanged to LannoLixScreen.
 */
@Composable
fun AchievementSelectScreen(
    enabled: Boolean,
    onBack: () -> Unit,
    onDone: () -> Unit,
    content: @Composable (PaddingValues) -> Unit,
) {
    LannoLixScreenContent(
        doneEnabled = enabled,
        onBack = onBack,
        onDone = onDone,
        content = content,
    )
}
