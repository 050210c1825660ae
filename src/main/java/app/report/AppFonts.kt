package app.report

import androidx.compose.ui.text.font.FontFamily

/**
 * Font families of the app theme. Counts and schedule figures are drawn with [fontFamily]; the app
 * ships no font resource of its own, so it is the platform default family.
 */
object AppFonts {
    /**
     * Changing this changes every count and schedule figure drawn with it.
     */
    val fontFamily: FontFamily = FontFamily.Default
}
