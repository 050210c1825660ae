/*
 * Wraps PickupPager in a grid item lambda, passing the pickup list and forwarding the pager's
 * string-and-origin clicks unchanged to onItemClick.
 */
package app.ui.hot

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import mu.cluster.app.model.PickupContent
import deeplink.DeeplinkOrigin as ClickSource

fun PickupSectionItem(
    items: List<PickupContent>,
    onItemClick: (String, ClickSource) -> Unit
): @Composable LazyGridItemScope.() -> Unit = {
    PickupPager(
        pickupContentList = items,
        onClick = onItemClick
    )
}
