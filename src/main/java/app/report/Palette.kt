package app.report

import androidx.compose.ui.graphics.Color

/**
 * The one palette of the app's dark theme. [AppColors], [EventColors], [ClusterColors] and
 * [ReportColors] name roles and take every value from here, so a role looks the same on every
 * screen whichever of those objects a file reads.
 */
object Palette {
    val White = Color(0xFFFFFFFF)
    /**
     * The alpha byte 0x99 is 153 of 255, about 60% white; White38 uses 0x61, 97 of 255, about 38%.
     */
    val White60 = Color(0x99FFFFFF)
    val White38 = Color(0x61FFFFFF)
    val Black = Color(0xFF000000)
    /** Translucent black laid over images and content. */
    val Scrim = Color(0x99000000)

    /** Screen background. */
    val Gray950 = Color(0xFF101014)
    /** Surfaces one step above the background: sheets, bars, lists. */
    val Gray900 = Color(0xFF1B1B21)
    /** Raised surfaces: cards, chips, fields, neutral buttons. */
    val Gray800 = Color(0xFF2A2A32)
    /** Dividers and borders. */
    val Gray700 = Color(0xFF3C3C46)
    /** Disabled content, hints, tertiary text. */
    val Gray500 = Color(0xFF6F6F7B)
    /** Secondary text and icons. */
    val Gray400 = Color(0xFF9C9CA8)
    /**
     * Lighter than Gray400, for text that must stand out less than primary white.
     */
    val Gray300 = Color(0xFFC6C6CF)

    /** Brand colour: primary buttons, links, accents. */
    val Blue = Color(0xFF2E9BFF)
    /**
     * Accent colours shared by all role objects; change a value here to change it everywhere.
     */
    val LightBlue = Color(0xFF5AC8FA)
    val Red = Color(0xFFFF4B55)
    val Yellow = Color(0xFFFFC933)
    val Green = Color(0xFF34C759)
    /** Likes. */
    val Pink = Color(0xFFFF5C8A)

    // Content-type colours (events, journals, missions) come from ReportColors.
    val Amber = ReportColors.amber
    /**
     * Amber, Teal and Orange are read from ReportColors, so their values are set there, not here.
     */
    val Teal = ReportColors.teal
    val Orange = ReportColors.orange
}
