/*
 * Builds a PhotoListResponse for tests through PhotoListResponse::class.fixture(). Metadata and
 * paging default to their own fixtures, and photos defaults to an empty list.
 */
package mu.cluster.api.models

import kotlin.reflect.KClass

fun KClass<PhotoListResponse>.fixture(
    metadata: PhotoMetadataType = PhotoMetadataType::class.fixture(),
    paging: PagingType = PagingType::class.fixture(),
    photos: List<PhotoType> = emptyList(),
) = PhotoListResponse(
    metadata,
    paging,
    photos,
)
