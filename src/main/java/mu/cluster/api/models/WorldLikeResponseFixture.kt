/*
 * Test factory for WorldLikeResponse; detail is non-null here, so it always carries a
 * LantaDexResponse fixture.
 */
package mu.cluster.api.models

import kotlin.reflect.KClass

fun KClass<WorldLikeResponse>.fixture(
    detail: LantaDexResponse = LantaDexResponse::class.fixture(),
    id: String = "id",
    visibleType: WorldLikeResponse.VisibleType = WorldLikeResponse.VisibleType.VISIBLE,
): WorldLikeResponse {
    return WorldLikeResponse(id, visibleType, detail)
}
