/*
 * Answers true whenever the sticky header's backing value is anything other than Settled.
 */
package mu.cluster.app.ui.photolist

class IsNotResetState(private val state: StickyHeaderState) : () -> Boolean {
    override fun invoke(): Boolean {
        return state.stateBacking.value != SheetValue.Settled
    }
}
