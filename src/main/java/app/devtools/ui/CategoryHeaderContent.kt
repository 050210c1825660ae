/*
 * Draws a category header inside a lazy list item: an empty padded Spacer first, then a
 * SectionTitle showing the category's name.
 */
package app.devtools.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import mu.cluster.app.ui.settings.devtools.SectionTitle

internal class CategoryHeaderContent(val category: DevToolCategory) {
    @Composable
    fun LazyItemScope.invoke() {
        // Padding alone sizes this Spacer: 16 dp on each side leaves a 32 dp gap above the title.
        Spacer(
            Modifier.padding(16.dp),
        )
        SectionTitle(
            title = category.name,
        )
    }
}
