/*
 * On each call, stores a fresh CheckItemState carrying the new flag at a fixed index of a snapshot
 * list, and Compose observes that write.
 */
package app.accountui

import androidx.compose.runtime.snapshots.SnapshotStateList

internal class ItemCheckSetter(
    private val items: SnapshotStateList<CheckItemState>,
    private val index: Int,
    private val item: CheckItemState,
) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        items[index] = CheckItemState(
            item.item,
            checked
        )
    }
}
