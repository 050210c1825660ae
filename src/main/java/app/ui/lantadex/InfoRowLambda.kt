/*
 * Captures an icon painter, a title and a subtitle, and when invoked as a composable function of a
 * Composer and an Int renders them through InfoCard, with the painter as its icon.
 */
package app.ui.lantadex

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter

internal class InfoRowLambda(
    private val info: Painter,
    private val title: String,
    private val subtitle: String,
    private val `$changed`: Int,
) : @Composable (Composer, Int) -> Unit {
  @Composable public override operator fun invoke(composer: Composer, changed: Int): Unit {
    InfoCard(
        icon = info,
        title = title,
        subtitle = subtitle
    )
  }
}
