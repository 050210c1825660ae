package app.report

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.window.core.layout.WindowHeightSizeClass
import androidx.window.core.layout.WindowWidthSizeClass

/**
 * Shared [androidx.compose.runtime.CompositionLocal] holding the current [WindowSizeClass],
 * read by [ConstrainedContent].
 */
val WindowSizeLocal = compositionLocalOf {
    // Default used when no provider is set above: compact in both dimensions, so
    // ConstrainedContent fills the width.
    WindowSizeClass(
        widthSizeClass = WindowWidthSizeClass.COMPACT,
        heightSizeClass = WindowHeightSizeClass.COMPACT,
    )
}

/**
 * Fills the width on compact windows; on medium and expanded windows the
 * content is limited to 600dp and centered at the top.
 */
@Composable
fun ConstrainedContent(content: @Composable BoxScope.() -> Unit) {
    val windowSizeClass = WindowSizeLocal.current
    Box(modifier = Modifier.fillMaxWidth()) {
        val widthSizeClass = windowSizeClass.widthSizeClass
        // Any width class other than MEDIUM or EXPANDED, including COMPACT, takes the full width.
        Box(
            modifier = (
                if (widthSizeClass == WindowWidthSizeClass.COMPACT ||
                    widthSizeClass != WindowWidthSizeClass.EXPANDED &&
                    widthSizeClass != WindowWidthSizeClass.MEDIUM
                ) {
                    Modifier.fillMaxWidth()
                } else {
                    // A fixed 600dp, not a maximum, so on medium windows narrower than 600dp the
                    // content can overflow the parent.
                    Modifier.width(600.dp)
                }
                ).align(Alignment.TopCenter),
        ) {
            content()
        }
    }
}
