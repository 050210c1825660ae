/*
 * Turns a refreshing state into a function that reads and negates its value on each call.
 */
package mu.cluster.app.ui.zalnobex

import androidx.compose.runtime.State

internal class IsNotRefreshing(private val isRefreshing: State<Boolean>) : () -> Boolean {
    override operator fun invoke(): Boolean = !isRefreshing.value
}
