/*
 * Maps a journal to the string form of its uuid.
 */
package app.ui.userprofile

import app.ui.common.Journal

object JournalIdSelector : (Journal) -> String {
    override fun invoke(user: Journal): String {
        return user.uuid.toString()
    }
}
