/*
 * Wraps a click callback together with its LiveEntry, so a call with no arguments passes that
 * entry on.
 */
package app.ui.userprofile

import mu.cluster.app.data.db.entity.LiveEntry

class EntryClickAction(
    private val onClick: (LiveEntry) -> Unit,
    private val entry: LiveEntry
) : () -> Unit {

    override fun invoke() {
        onClick(entry)
    }
}
