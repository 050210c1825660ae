/*
 * Wraps a ContentBanner call as a composable (Composer, Int) lambda built from its stored fields.
 */
package app.report

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

internal class ColorSwatchLambda(val backgroundColor: Long, val contentColor: Long, val label: String, val enabled: Boolean, val changedFlags: Int) : @Composable() (Composer, Int) -> Unit {
    @Composable
    override fun invoke(p1: Composer, p2: Int) {
        // Color(Long) reads each field as an ARGB value packed into a Long.
        ContentBanner(Color(backgroundColor), Color(contentColor), label, enabled)
    }
}
