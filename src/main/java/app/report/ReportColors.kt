/*
 * Holds three fixed colors given as packed ARGB long values.
 */
package app.report

import androidx.compose.ui.graphics.Color

object ReportColors {
    val amber = Color(4294091529)
    val teal = Color(4284462265)
    val orange = Color(4293759310)
}
