/*
 * Test factory whose default list holds exactly one WorldLikeResponse fixture, which itself
 * carries a LantaDexResponse.
 */
package mu.cluster.api.models

import kotlin.reflect.KClass

fun KClass<WorldLikesResponse>.fixture(
    worlds: List<WorldLikeResponse> = listOf(WorldLikeResponse::class.fixture()),
): WorldLikesResponse {
    return WorldLikesResponse(worlds)
}
