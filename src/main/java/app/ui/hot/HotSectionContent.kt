/*
 * Replays a TagRow call with the stored items and click handler; bit 0 of the stored flags is set
 * before g0.a0_2.b, so 2 becomes 3.
 */
package app.ui.hot

import mu.cluster.app.ui.main.hot.WorldListItem

class HotSectionContent(
    private val items: List<WorldListItem.World>,
    private val onItemClick: (WorldListItem.World) -> Unit,
    private val flags: Int
) : Function2<u0.i_2, Int, Unit> {
    override fun invoke(composer: u0.i_2, changed: Int) {
        val updatedFlags = g0.a0_2.b(flags or 1)
        TagRow(items, onItemClick, composer, updatedFlags)
    }
}
