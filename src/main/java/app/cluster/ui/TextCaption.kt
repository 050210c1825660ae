/*
 * Keeps a label string and draws AvatarImage with it when invoked.
 */
package app.cluster.ui

import androidx.compose.runtime.Composable

class TextCaption(
    private val label: String,
) {
    @Composable
    operator fun invoke() = AvatarImage(label)
}
