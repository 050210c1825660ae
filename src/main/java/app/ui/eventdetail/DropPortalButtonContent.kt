package app.ui.eventdetail

import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Shared composable label content for the drop-portal button.
 */
internal object DropPortalButtonContent {
    /**
     * Keyed composable wrapper around the label lambda; the key identifies this group to the
     * Compose runtime, so it stays fixed.
     */
    @JvmField
    val dropPortalButton = composableLambdaInstance(-669619536, false, DropPortalButtonLambda.instance)
}
