/*
 * Wraps the shared AppBarContent and IconContent instances once each, under fixed keys, so every
 * use gets the same lambda objects.
 */
package app.zalnobex.ui

import androidx.compose.runtime.internal.composableLambdaInstance

internal object ComposableSingletons {
    val appBarSlot = composableLambdaInstance(
        1599155363, false, AppBarContent.instance
    )
    val topIconSlot = composableLambdaInstance(
        -1483510679, false, IconContent.instance
    )
}
