/*
 * Pairs a window width size class with a height size class as one value compared by equality.
 */
package app.report

import androidx.window.core.layout.WindowHeightSizeClass as a_2
import androidx.window.core.layout.WindowWidthSizeClass as b_2

public data class WindowSizeClass(
	public val widthSizeClass: b_2,
	public val heightSizeClass: a_2,
)
