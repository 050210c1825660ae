package mu.cluster.app.ui.photolist

/** States of a bottom sheet. */
sealed class SheetValue {
    /**
     * Partly visible; [fromHidden] tells whether it came up from [Dismissed].
     */
    data class Dragging(val fromHidden: Boolean) : SheetValue()

    /**
     * Fully visible.
     */
    data object Settled : SheetValue()

    /**
     * Not visible.
     */
    data object Dismissed : SheetValue()
}
