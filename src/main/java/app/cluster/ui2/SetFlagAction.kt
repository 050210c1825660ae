/*
 * Sets the captured boolean state to true on every call, whatever y5.c_2.b_2.d_2 value is passed.
 */
package app.cluster.ui2

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

internal class SetFlagAction(private val state: MutableState<Boolean>) : Lambda<Unit>(1), (y5.c_2.b_2.d_2) -> Unit {
    override fun invoke(it: y5.c_2.b_2.d_2) {
        state.value = true
    }
}
