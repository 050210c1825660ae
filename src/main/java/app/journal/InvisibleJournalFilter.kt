/*
 * Drops every occurrence of an invisible id and keeps order: [a,b,a,c] minus [a] gives [b,c].
 */
package app.journal

class InvisibleJournalFilter {

    suspend operator fun invoke(
        invisibleJournalIds: List<String>,
        journalIds: List<String>,
    ): List<String> {
        return journalIds - invisibleJournalIds
    }
}
