/*
 * Shared empty composable lambdas: one without a receiver, one run in a RowScope.
 */
package app.myworld

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.RowScope as y1_2

internal object MyWorldLambdas {
    val noReceiverLambda: @Composable () -> Unit = {}

    val appBarLambda: @Composable y1_2.() -> Unit = {}
}
