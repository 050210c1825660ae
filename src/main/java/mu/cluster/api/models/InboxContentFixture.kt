/*
 * Builds InboxContent test values, nesting a default InboxComponentsType fixture as the component.
 */
package mu.cluster.api.models

import java.time.OffsetDateTime
import kotlin.reflect.KClass

fun KClass<InboxContent>.fixture(
    component: InboxComponentsType = InboxComponentsType::class.fixture(),
    id: String = "id",
    isUnread: Boolean = false,
    notifiedAt: OffsetDateTime = OffsetDateTime.now(),
    type: String = "type",
    version: Long = 1,
    deeplink: String? = "deeplink"
) = InboxContent(
    component = component,
    id = id,
    isUnread = isUnread,
    notifiedAt = notifiedAt,
    type = type,
    version = version,
    deeplink = deeplink
)
