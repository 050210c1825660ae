/*
 * Supplies a new MutableState holding false each time it is invoked, for use as a state
 * initializer.
 */
package app.report

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** [mutableStateOf] を生成する関数オブジェクト. */
object FalseStateSupplier : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> = mutableStateOf(false)
}
