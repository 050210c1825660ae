/*
 * Builds InboxJournalType test values, callable as InboxJournalType::class.fixture() with either
 * field overridden.
 */
package mu.cluster.api.models

import kotlin.reflect.KClass

fun KClass<InboxJournalType>.fixture(
    journalId: String = "journalId",
    thumbnailUrl: String = "thumbnailUrl",
) = InboxJournalType(
    journalId = journalId,
    thumbnailUrl = thumbnailUrl
)
