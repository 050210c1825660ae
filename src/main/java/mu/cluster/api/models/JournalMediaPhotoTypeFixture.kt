/*
 * Builds a JournalMediaPhotoType for tests, but unlike the model, metadataRefs defaults to a
 * fixture, so pass null explicitly to get none.
 */
package mu.cluster.api.models

import kotlin.reflect.KClass

fun KClass<JournalMediaPhotoType>.fixture(
    id: String = "id",
    url: String = "url",
    metadataRefs: JournalMediaMetadataRefsType? = JournalMediaMetadataRefsType::class.fixture()
) = JournalMediaPhotoType(id = id, url = url, metadataRefs = metadataRefs)
