package app.report

/**
 * Holds separate size classes for window width and window height.
 */
public data class WindowSizeClass(
	public val windowWidthSizeClass: u5.b_2,
	public val windowHeightSizeClass: u5.a_2,
)
