package mu.cluster.app.ui.photolist

import com.google.android.gms.common.api.internal.a_2
import u0.e0_2
import u0.r1_2
import u0.r3_2

class StickyHeaderState(initialValue: SheetValue.Settled) {
    val anchorFraction: Float = 0.5f

    var savedValue: SheetValue? = null

    val stateBacking: r1_2<SheetValue> = a_2.o(initialValue, r3_2.a)
    val stateSnapshot: e0_2<SheetValue> = a_2.j { stateBacking.value }
    val state: SheetValue get() = stateSnapshot.value

    val idleState: e0_2<Boolean> = a_2.j(IsNotResetState(this))
    val isIdle: Boolean get() = idleState.value

    val maxOffsetState: e0_2<Float> = a_2.j {
        // 9999 is the maximum whenever no override is set.
        maxOffsetOverride.value ?: 9999f
    }
    val maxOffset: Float get() = maxOffsetState.value

    val minOffsetState: e0_2<Float> = a_2.j { 0f }
    val minOffset: Float get() = minOffsetState.value

    val offsetState: r1_2<Float> = a_2.o(9999f, r3_2.a)

    val maxOffsetOverride: r1_2<Float?> = a_2.o(null, r3_2.a)

    fun setState(newValue: SheetValue) {
        // Dragging throws IllegalArgumentException; only Dismissed and Settled may be set.
        require(newValue !is SheetValue.Dragging)

        stateBacking.value = newValue

        // The offset follows the new state: Dismissed moves to 0, Settled to the maximum.
        when (stateBacking.value) {
            is SheetValue.Dragging -> error("Unreachable")
            is SheetValue.Dismissed -> updateOffset(0f)
            is SheetValue.Settled -> {
                updateOffset(maxOffsetOverride.value ?: 9999f)
            }
        }
    }

    fun updateOffset(offset: Float) {
        val limit = maxOffsetOverride.value ?: 9999f

        // E.g. with limit 9999, 12000 becomes 9999 and -5 becomes 0; a negative override makes
        // coerceIn throw.
        val clamped = offset.coerceIn(0f, limit)
        offsetState.value = clamped
    }
}
