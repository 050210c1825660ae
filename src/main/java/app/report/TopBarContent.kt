/*
 * Draws a back-arrow icon, tinted with the content color of the transparent top bar colors, as a
 * composable lambda slot.
 */
package app.report

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import app.report.TopBarColors

internal class TopBarContent(
    private val model: TopBarColors.TransparentColors,
) : (@Composable () -> Unit) {
    @Composable
    override fun invoke() {
        // With a null content description, accessibility services skip the icon. The auto-mirrored
        // arrow flips in right-to-left layouts.
        Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null, tint = model.contentColor)
    }
}
