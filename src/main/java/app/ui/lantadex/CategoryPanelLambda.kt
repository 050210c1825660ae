package app.ui.lantadex

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.ui.common.PlayStats
import mu.cluster.app.model.WorldCategory

/**
 * Captures the arguments of one CategoryItem call so it can be invoked again later with the same
 * values and a composer.
 */
internal class CategoryPanelLambda(
    private val category: WorldCategory,
    private val title: String,
    private val content: PlayStats.Detail,
    private val selected: Boolean,
    private val onClick: () -> Unit,
    private val `$changed`: Int,
) : Function2<Composer, Int, Unit> {
  /**
   * The incoming changed value is ignored; flags come from the captured ones, with bit 1 forced
   * on.
   */
  public override operator fun invoke(composer: Composer, changed: Int): Unit {
    CategoryItem(
        category = category,
        title = title,
        content = content,
        selected = selected,
        onClick = onClick,
        composer,
        updateChangedFlags(`$changed` or 1)
    )
  }
}
