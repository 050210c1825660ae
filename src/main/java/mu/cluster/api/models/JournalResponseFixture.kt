/*
 * Builds a JournalResponse for tests from the journal and metadata fixtures, and either one can be
 * replaced.
 */
package mu.cluster.api.models

import kotlin.reflect.KClass

fun KClass<JournalResponse>.fixture(
    journal: JournalType = JournalType::class.fixture(),
    metadata: JournalMediaMetadataType = JournalMediaMetadataType::class.fixture()
) = JournalResponse(journal = journal, metadata = metadata)
