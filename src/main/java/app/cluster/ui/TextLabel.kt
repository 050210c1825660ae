/*
 * Keeps a label string and draws it as a SectionTitle when invoked.
 */
package app.cluster.ui

import androidx.compose.runtime.Composable

class TextLabel(
    private val label: String,
) {
    @Composable
    operator fun invoke() = SectionTitle(label)
}
