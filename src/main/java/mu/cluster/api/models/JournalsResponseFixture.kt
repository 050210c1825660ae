/*
 * Builds a JournalsResponse with an empty journal list and default metadata and paging fixtures,
 * each replaceable by argument.
 */
package mu.cluster.api.models

import kotlin.reflect.KClass

fun KClass<JournalsResponse>.fixture(
    journals: List<JournalType> = listOf(),
    metadata: JournalMediaMetadataType = JournalMediaMetadataType::class.fixture(),
    paging: PagingType = PagingType::class.fixture()
) = JournalsResponse(
    journals, metadata, paging
)
