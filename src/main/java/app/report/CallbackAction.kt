/*
 * Binds a BlockedUserItem to a callback so invoking this zero-argument function calls
 * callback(result).
 */
package app.report

import app.ui.common.BlockedUserItem
import kotlin.jvm.internal.Lambda

class CallbackAction(
    val callback: (BlockedUserItem) -> Unit,
    val result: BlockedUserItem
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        callback(result)
    }
}
