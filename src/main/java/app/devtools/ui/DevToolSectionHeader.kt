/*
 * Draws one SectionTitle whose text is the title given when this header was built.
 */
package app.devtools.ui

import androidx.compose.runtime.Composable
import mu.cluster.app.ui.settings.devtools.SectionTitle

internal class DevToolSectionHeader(val title: String, val titleFlags: Int) {
    @Composable
    fun invoke() =
        SectionTitle(
            title = title,
        )
}
