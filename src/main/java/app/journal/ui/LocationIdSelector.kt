/*
 * Maps a Journal to the string form of its uuid.
 */
package app.journal.ui

import app.ui.common.Journal

object LocationIdSelector : (Journal) -> String {
    override fun invoke(location: Journal): String = location.uuid.toString()
}
