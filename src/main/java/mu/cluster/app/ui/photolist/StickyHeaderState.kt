/*
 * Holds the sticky header's sheet value and offset as Compose snapshot state, with derived
 * read-only views of each. setState stores a non-dragging value and moves the offset to match:
 * zero for Dismissed, the upper limit for Settled. updateOffset clamps every write into the range
 * from zero to the limit, where the limit is maxOffsetOverride, or 9999 when that is unset.
 */
package mu.cluster.app.ui.photolist

import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.State as e0_2
import androidx.compose.runtime.MutableState as r1_2
import androidx.compose.runtime.structuralEqualityPolicy

/**
 * The constructor only accepts Settled, so every instance starts Settled, with isIdle false and
 * offset 9999.
 */
class StickyHeaderState(initialValue: SheetValue.Settled) {
    val anchorFraction: Float = 0.5f

    var savedValue: SheetValue? = null

    val stateBacking: r1_2<SheetValue> = mutableStateOf(initialValue, structuralEqualityPolicy())
    val stateSnapshot: e0_2<SheetValue> = derivedStateOf { stateBacking.value }
    val state: SheetValue get() = stateSnapshot.value

    val idleState: e0_2<Boolean> = derivedStateOf(IsNotResetState(this))
    val isIdle: Boolean get() = idleState.value

    val maxOffsetState: e0_2<Float> = derivedStateOf {
        maxOffsetOverride.value ?: 9999f
    }
    val maxOffset: Float get() = maxOffsetState.value

    val minOffsetState: e0_2<Float> = derivedStateOf { 0f }
    val minOffset: Float get() = minOffsetState.value

    /**
     * Starts at 9999, the same default limit that applies when no override is set.
     */
    val offsetState: r1_2<Float> = mutableStateOf(9999f, structuralEqualityPolicy())

    val maxOffsetOverride: r1_2<Float?> = mutableStateOf(null, structuralEqualityPolicy())

    fun setState(newValue: SheetValue) {
        // require throws IllegalArgumentException for Dragging, so the Dragging branch below
        // cannot be reached.
        require(newValue !is SheetValue.Dragging)

        stateBacking.value = newValue

        when (stateBacking.value) {
            is SheetValue.Dragging -> error("Unreachable")
            is SheetValue.Dismissed -> updateOffset(0f)
            is SheetValue.Settled -> {
                // For example, an override of 600 moves the offset to 600, and with no override it
                // moves to 9999.
                updateOffset(maxOffsetOverride.value ?: 9999f)
            }
        }
    }

    fun updateOffset(offset: Float) {
        val limit = maxOffsetOverride.value ?: 9999f

        // With a limit of 600, 750 becomes 600 and -20 becomes 0; a negative override makes
        // coerceIn throw IllegalArgumentException.
        val clamped = offset.coerceIn(0f, limit)
        offsetState.value = clamped
    }
}
