/*
 * Draws a fixed label as bold 14sp text for a row-content slot that receives the row scope, the
 * composer and the change flags explicitly.
 */
package app.report

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

class ClusterButtonContent(val label: String) : @Composable (RowScope, Composer, Int) -> Unit {
  @Composable
  override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
    // Skip when nothing changed and the composer allows skipping.
    if ((changed and 0x51) == 16 && composer.skipping) {
      // Jumps past this group, so the text drawn earlier stays on screen unchanged.
      composer.skipToGroupEnd()
    } else {
      Text(
        label,
        fontSize = 14.sp,
        fontWeight = FontWeight.Bold
      )
    }
  }
}
