package app.report

import androidx.compose.ui.graphics.Color

/**
 * Gives the colour picked from an image's palette; null when the palette has no such colour.
 */
interface ColorProvider {
    /**
     * Null is a normal answer here, so callers need their own fallback colour.
     */
    val color: Color?
}
