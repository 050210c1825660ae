/*
 * Sets the captured boolean state to false on every call, whatever y5.c_2.b_2.c_3 value is passed.
 */
package app.cluster.ui2

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

internal class ResetFlagAction(private val state: MutableState<Boolean>) : Lambda<Unit>(1), (y5.c_2.b_2.c_3) -> Unit {
    override fun invoke(it: y5.c_2.b_2.c_3) {
        state.value = false
    }
}
