/*
 * Builds an EntryButtonType via EntryButtonType::class.fixture(), defaulting to the join-space
 * button text resource and Authorized portal creation.
 */
package mu.cluster.api.models

import app.ui.common.EntryButtonType
import kotlin.reflect.KClass
import mu.cluster.app.R

fun KClass<EntryButtonType>.fixture(
    entryButtonTextResourceId: Int = R.string.enter_join_space_button,
    portalCreation: EntryButtonType.PortalCreation = EntryButtonType.PortalCreation.Authorized
) = EntryButtonType(
    entryButtonTextResourceId = entryButtonTextResourceId,
    portalCreation = portalCreation
)
