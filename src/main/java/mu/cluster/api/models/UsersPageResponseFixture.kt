/*
 * Builds UsersPageResponse test data, filling omitted arguments from other types' fixture
 * builders.
 */
package mu.cluster.api.models

import kotlin.reflect.KClass

/**
 * Each default list holds exactly one fixture element, never an empty list.
 */
fun KClass<UsersPageResponse>.fixture(
    paging: PagingType = PagingType::class.fixture(),
    users: List<UserResponse> = listOf(UserResponse::class.fixture()),
    usersV2: List<UserRelationType> = listOf(UserRelationType::class.fixture())
) = UsersPageResponse(
    paging = paging,
    users = users,
    usersV2 = usersV2
)
