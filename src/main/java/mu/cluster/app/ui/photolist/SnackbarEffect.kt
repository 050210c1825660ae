/*
 * Shows the pending message as a short snackbar unless hidden is true, then marks the message
 * consumed.
 */
package mu.cluster.app.ui.photolist

import android.content.Context
import app.ui.common.Consumable as c_2
import kotlinx.coroutines.CoroutineScope as g0_2
import androidx.compose.material3.SnackbarDuration as g6_2
import androidx.compose.material3.SnackbarHostState as o6_2
import androidx.compose.runtime.State as o3_2

suspend fun g0_2.snackbarEffect(snackbarHostState: o6_2, context: Context, hidden: o3_2<Boolean>, messageId: o3_2<c_2<Int>>,) {
    if (!hidden.value) {
        // messageId holds a string resource id that is resolved against the given context.
        val message = context.getString(messageId.value.value)
        snackbarHostState.showSnackbar(message, duration = g6_2.Short)
        // showSnackbar suspends until the snackbar is dismissed, so consuming happens only
        // afterwards; cancellation while it shows skips this step.
        messageId.value.consume()
    }
}
