/*
 * Returns the screen state's max offset override on each call, or 0f when it is null.
 */
package app.photolist

import mu.cluster.app.ui.photolist.StickyHeaderState

internal class ToolbarAlphaProvider(
    private val screenState: StickyHeaderState,
) : () -> Float {

    override fun invoke(): Float {
        return screenState.maxOffsetOverride.value ?: 0f
    }
}
