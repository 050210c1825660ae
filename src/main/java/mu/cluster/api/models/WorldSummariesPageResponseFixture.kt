/*
 * Builds a WorldSummariesPageResponse whose fields default to an empty world list and a PagingType
 * fixture, each overridable.
 */
package mu.cluster.api.models

import kotlin.reflect.KClass

/**
 * Called on the class reference, e.g. WorldSummariesPageResponse::class.fixture(worlds =
 * someWorlds).
 */
fun KClass<WorldSummariesPageResponse>.fixture(
    worlds: List<LantaDexResponse> = emptyList<LantaDexResponse>(),
    paging: PagingType = PagingType::class.fixture()
): WorldSummariesPageResponse {
    return WorldSummariesPageResponse(paging = paging, worlds = worlds)
}
