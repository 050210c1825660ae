/*
 * Builds a JournalLike with a default for each field, called as JournalLike::class.fixture(); the
 * timestamp defaults to Unavailable.
 */
package mu.cluster.app.model

import kotlin.reflect.KClass as FixtureBuilder

fun FixtureBuilder<JournalLike>.fixture(
    journalId: String = "journalId",
    isLiked: Boolean = false,
    likeCount: Long = 0,
    timestamp: ClientEventTimestamp = ClientEventTimestamp.Unavailable
): JournalLike = JournalLike(journalId, isLiked, likeCount, timestamp)
