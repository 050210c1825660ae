/*
 * Returns the screen state's offset value on each call, passing a null value through unchanged.
 */
package app.photolist

import mu.cluster.app.ui.photolist.StickyHeaderState

internal class ScrollFractionProvider(
    private val screenState: StickyHeaderState,
) : () -> Float? {

    override fun invoke(): Float? {
        return screenState.offsetState.value
    }
}
