/*
 * Builds a WorldOursResponse whose arguments default to their own types' fixtures, and the default
 * worlds list holds exactly one entry.
 */
package mu.cluster.api.models

import kotlin.reflect.KClass

fun KClass<WorldOursResponse>.fixture(
    paging: PagingType = PagingType::class.fixture(),
    worlds: List<WorldPrivateDetailType> = listOf(WorldPrivateDetailType::class.fixture())
) = WorldOursResponse(
    paging = paging,
    worlds = worlds
)
