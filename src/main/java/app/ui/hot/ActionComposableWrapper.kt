/*
 * Holds a title and a click callback as a composable function object, so invoking it renders a
 * SectionHeader wired to both.
 */
package app.ui.hot

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

class ActionComposableWrapper(
    val title: String,
    val onAction: () -> Unit,
    val changed: Int,
) : @Composable() (Composer, Int) -> Unit {
    @Composable
    override fun invoke(composer: Composer, changed: Int) {
        SectionHeader(
            title = title,
            onClick = onAction,
        )
    }
}
