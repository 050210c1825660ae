/*
 * Builds a JournalLikingUsersResponse from overridable arguments, defaulting to a PagingType
 * fixture and no users.
 */
package mu.cluster.api.models

import kotlin.reflect.KClass

fun KClass<JournalLikingUsersResponse>.fixture(
    paging: PagingType = PagingType::class.fixture(),
    users: List<User> = emptyList(),
): JournalLikingUsersResponse =
    JournalLikingUsersResponse(
        paging = paging,
        users = users,
    )
