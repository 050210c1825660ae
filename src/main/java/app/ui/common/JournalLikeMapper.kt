/*
 * Copies a Journal's id, liked flag and like count into a JournalLike with an unavailable client
 * timestamp; the object just delegates to the extension.
 */
package app.ui.common

import mu.cluster.app.model.ClientEventTimestamp
import mu.cluster.app.model.JournalLike

fun Journal.toJournalLike(): JournalLike {

    return JournalLike(
        journalId,
        isLiked,
        likeCount,
        ClientEventTimestamp.Unavailable
    )
}

object JournalLikeMapper {
    fun toJournalLike(journal: Journal): JournalLike = journal.toJournalLike()
}
