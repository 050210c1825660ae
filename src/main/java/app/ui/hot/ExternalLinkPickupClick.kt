/*
 * Click callback that forwards an external-link pickup's deeplink to the handler with NoneOrigin
 * as its origin.
 */
package app.ui.hot

import deeplink.DeeplinkOrigin
import mu.cluster.app.model.PickupContent

class ExternalLinkPickupClick(
    val onClick: (String, DeeplinkOrigin) -> Unit,
    val content: PickupContent,
) : () -> Unit {
    override fun invoke() {
        // Content must be PickupContent.ExternalLink, otherwise this cast throws
        // ClassCastException on click.
        val externalLinkPickup =
            (content as PickupContent.ExternalLink)

        onClick(externalLinkPickup.deeplink, DeeplinkOrigin.NoneOrigin)
    }
}
