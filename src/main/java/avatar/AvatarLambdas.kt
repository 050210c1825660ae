/*
 * Holds one shared composable lambda that emits no UI when invoked.
 */
package avatar

import androidx.compose.runtime.Composable

object AvatarLambdas {
    val composableLambda: (@Composable () -> Unit) = {
        // no op
    }
}
