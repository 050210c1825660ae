/*
 * Returns the screen state's current sheet value, reading the backing state anew on each call.
 */
package app.photolist

import mu.cluster.app.ui.photolist.SheetValue
import mu.cluster.app.ui.photolist.StickyHeaderState

internal class PhotoListStateProvider(
    private val screenState: StickyHeaderState,
) : () -> SheetValue {

    override fun invoke(): SheetValue {
        return screenState.stateBacking.value
    }
}
