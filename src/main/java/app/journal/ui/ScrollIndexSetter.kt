/*
 * Writes any received index straight into the shared MutableIntState, unchecked.
 */
package app.journal.ui

import androidx.compose.runtime.MutableIntState

class ScrollIndexSetter(
    private val indexState: MutableIntState
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        indexState.intValue = index
    }
}
