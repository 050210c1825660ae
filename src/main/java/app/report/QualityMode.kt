/*
 * Two fixed modes, each carrying a font weight (Medium for Preferred, Normal for Regular) and a
 * short display name.
 */
package app.report

import androidx.compose.ui.text.font.FontWeight

sealed class QualityMode(val quality: FontWeight) {
    data object PreferredQuality: QualityMode(quality = FontWeight.Medium) {
        override fun toString(): String = "Preferred"
    }
    data object RegularQuality: QualityMode(quality = FontWeight.Normal) { override fun toString(): String = "Regular" }
}
