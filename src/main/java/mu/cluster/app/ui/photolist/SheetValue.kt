package mu.cluster.app.ui.photolist

/** States of a bottom sheet. */
sealed class SheetValue {
    /**
     * Partly visible; [fromHidden] tells whether it came up from [Hidden].
     */
    data class PartiallyExpanded(val fromHidden: Boolean) : SheetValue()

    /**
     * Fully visible.
     */
    data object Expanded : SheetValue()

    /**
     * Not visible.
     */
    data object Hidden : SheetValue()
}
