/*
 * Holds one category item's arguments and replays them as a composable function of a Composer and
 * an Int, which renders CategoryItem with the stored values.
 */
package app.ui.lantadex

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composable
import app.ui.common.PlayStats
import mu.cluster.app.model.WorldCategory

internal class CategoryPanelLambda(
    private val category: WorldCategory,
    private val title: String,
    private val content: PlayStats.Detail,
    private val selected: Boolean,
    private val onClick: () -> Unit,
    private val `$changed`: Int,
) : @Composable (Composer, Int) -> Unit {
  @Composable public override operator fun invoke(composer: Composer, changed: Int): Unit {
    // The stored content is passed through as CategoryItem's playStats argument.
    CategoryItem(
        category = category,
        title = title,
        playStats = content,
        selected = selected,
        onClick = onClick
    )
  }
}
