/*
 * Builds a PhotoResponse whose two parts default to their own fixture builders, so nested defaults
 * cascade.
 */
package mu.cluster.api.models

import kotlin.reflect.KClass

fun KClass<PhotoResponse>.fixture(
    metadata: PhotoMetadataType = PhotoMetadataType::class.fixture(),
    photo: PhotoType = PhotoType::class.fixture(),
) = PhotoResponse(
    metadata = metadata,
    photo = photo,
)
